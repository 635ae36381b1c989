/*
 * Contract for a tree item that reports its level and child items and whose expanded state can be
 * read and set.
 */
package kaixin1.jiri1.fragment;

import java.util.List;

public interface XEIExpandable<T> {
    int getLevel();

    List<T> getSubItems();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
