/*
 * Performs a blocking HTTP GET and returns the whole response body as one string, or "" when
 * anything throws, so an empty reply and a failed request look the same to callers.
 */
package com.bradanix.game.utils.sdk;

import com.bradanix.game.utils.LogHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest {
    private static final String TAG = HttpRequest.class.getSimpleName();

    /**
     * HTTP GET of url?param; gives the response body, or "" on failure.
     */
    public static String sendGet(String url, String param) {
        StringBuilder result = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            // param goes after a literal "?" without encoding, so it must already be a query
            // string such as "a=1&b=2".
            connection = (HttpURLConnection) new URL(url + "?" + param).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine drops line breaks, so a body of "a\nb" comes back as "ab".
                result.append(line);
            }
            in.close();
        } catch (Exception e) {
            LogHelper.e(TAG, "sendGet", e.getMessage());
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result.toString();
    }
}
