package kaixin1.jiri1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a web page and picks a value out of it.
 */
public class XEDMethod {

    /**
     * Returns group 1 of the first match of regex in the page at url, or null when nothing matches.
     */
    public static String getBlogNetDate(String url, String regex) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            reader.close();
        } finally {
            conn.disconnect();
        }
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(sb);
        return matcher.find() ? matcher.group(1) : null;
    }
}
