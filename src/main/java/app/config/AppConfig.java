/*
 * Shared mutable static session values: the access and refresh tokens start null, while the demo
 * email, device id and cookie strings have preset values.
 */
package app.config;

public abstract class AppConfig {

    public static String accessToken;

    public static String refreshToken;

    public static  String DEMO_EMAIL = "demo@app.example";

    public static  String DEMO_DEVICE_ID = "YOUR_DEMO_ID";

    public static  String SESSION_COOKIE = "userSessionId=YOUR_SESSION_ID; Path=\\/; Expires=Thu, 09 Mar" +
            " " +
            "2023 16:31:41 GMT; HttpOnly";

}
