/*
 * Serializable data model made of a message plus a list of titled groups, each holding options
 * that carry a text and a selected flag. Accessors drop the "2" suffix of their fields, so
 * getMessage reads message2 and getDatas reads datas2.
 */
package kaixin1.jiri1.recyclenestdemo;

import java.io.Serializable;
import java.util.List;

public class XEBean implements Serializable {

    private String message2;
    /**
     * Java serialization writes each element, so DatasBean and Option must stay Serializable and
     * the list must be a serializable type such as ArrayList.
     */
    private List<DatasBean> datas2;

    public String getMessage() {
        return message2;
    }

    public void setMessage(String message) {
        this.message2 = message;
    }

    public List<DatasBean> getDatas() {
        return datas2;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas2 = datas;
    }

    public static class DatasBean implements Serializable {

        private String title;
        private List<Option> options;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }

        /**
         * One choice under a title; isSelect and setSelect read and write the select field.
         */
        public static class Option implements Serializable {

            private String datas2;
            /**
             * False until setSelect is called.
             */
            private boolean select;


            public String getDatas() {
                return datas2;
            }

            public void setDatas(String data) {
                this.datas2 = data;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
