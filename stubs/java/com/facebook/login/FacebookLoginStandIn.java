// Stand-in for Facebook's login service and its Graph API (they can't be reached here). The manifest
// routes the login intent the real LoginManager builds to this activity, which answers at once as the
// service would, with the account set for the run in the system properties signin.account.name,
// signin.account.email and signin.account.id; with no account set the login is cancelled. It sits in
// the SDK's package only to build the SDK's own LoginClient.Result. The Graph "me" request made with
// a token it granted is answered from the same account, with no network (see Graph).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FacebookLoginStandIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra(LoginFragment.REQUEST_KEY);
        extras.setClassLoader(LoginClient.Request.class.getClassLoader());
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        String id = System.getProperty("signin.account.id");
        Intent result = new Intent();
        if (id == null) {
            result.putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createCancelResult(request, "User canceled log in."));
            setResult(RESULT_CANCELED, result);
        } else {
            String token = UUID.randomUUID().toString();
            Graph.grant(token, id);
            AccessToken accessToken = new AccessToken(token, request.getApplicationId(), id, request.getPermissions(),
                    null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            result.putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * Answers GET https://graph.../me made with a granted token, as the Graph API would, with the
     * account's fields. The SDK opens its Graph connections through URL.openConnection, so this is
     * the https handler of the process; every other https URL opens through the platform's own.
     */
    static final class Graph implements URLStreamHandlerFactory {
        private static final Map<String, String> granted = new ConcurrentHashMap<>();
        private static URL platformHttps;

        static synchronized void grant(String token, String id) {
            granted.put(token, id);
            if (platformHttps == null) {
                try {
                    platformHttps = new URL("https://graph.facebook.com/");
                } catch (MalformedURLException e) {
                    throw new IllegalStateException(e);
                }
                URL.setURLStreamHandlerFactory(new Graph());
            }
        }

        @Override
        public URLStreamHandler createURLStreamHandler(String protocol) {
            return !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String query = String.valueOf(url.getQuery());
                    for (Map.Entry<String, String> grant : granted.entrySet()) {
                        if (url.getHost().startsWith("graph.") && url.getPath().endsWith("/me")
                                && query.contains("access_token=" + grant.getKey())) {
                            return new Me(url, grant.getValue());
                        }
                    }
                    return new URL(platformHttps, url.toExternalForm()).openConnection();
                }
            };
        }
    }

    private static final class Me extends HttpURLConnection {
        private final String id;

        Me(URL url, String id) {
            super(url);
            this.id = id;
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public int getResponseCode() {
            return HTTP_OK;
        }

        @Override
        public InputStream getInputStream() {
            String name = System.getProperty("signin.account.name", "");
            int space = name.indexOf(' ');
            try {
                return new ByteArrayInputStream(new JSONObject().put("id", id).put("name", name)
                        .put("first_name", space < 0 ? name : name.substring(0, space))
                        .put("last_name", space < 0 ? "" : name.substring(space + 1))
                        .put("email", System.getProperty("signin.account.email", ""))
                        .toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
