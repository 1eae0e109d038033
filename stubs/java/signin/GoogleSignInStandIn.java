// Stand-in for Google's sign-in service (Play services can't be reached here). The manifest routes
// the sign-in intent the real GoogleSignInClient builds to this activity, which answers at once as
// the service would, with the account set for the run in the system properties signin.account.name,
// signin.account.email and signin.account.id; with no account set the sign-in is cancelled.
package signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInStandIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = System.getProperty("signin.account.id");
        Intent result = new Intent();
        if (id == null) {
            result.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            setResult(RESULT_CANCELED, result);
        } else {
            try {
                // The account in the library's own stored form, read back by its own parser.
                JSONObject account = new JSONObject()
                        .put("id", id)
                        .put("email", System.getProperty("signin.account.email", ""))
                        .put("displayName", System.getProperty("signin.account.name", ""))
                        .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                        .put("obfuscatedIdentifier", id)
                        .put("grantedScopes", new JSONArray().put("email").put("profile"));
                result.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
