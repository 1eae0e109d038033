/*
 * Shared helper that drives Google and Facebook sign-in and reports the outcomes through the
 * callback interfaces set on it. A host first initialises a provider (initGoogleApiClient or
 * initFacebookLogin), registers its callback, and then starts a login. The result comes back to
 * the host's onActivityResult, which must forward it here; there the Google request code is routed
 * to handleGoogleResult and every other code to the Facebook CallbackManager. A successful
 * Facebook login is followed by a Graph request for the user's fields, whose JSON reaches the
 * callback as a FacebookUser. Because the object is a process-wide singleton, its clients,
 * callbacks and permissions persist across screens.
 */
package com.app.starmanch.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.starmanch.listeners.FacebookSignInCallback;
import com.app.starmanch.listeners.GoogleSignInCallback;
import com.app.starmanch.model.FacebookUser;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import timber.log.Timber;

public class SocialLogin implements GoogleApiClient.OnConnectionFailedListener{

    /**
     * Google plus
     */



    private static final int RC_SIGN_IN_GOOGLE_PLUS = 111;
    /**
     * signInWithGoogle uses this field without a null check, so initGoogleApiClient must run first
     * or a NullPointerException is thrown.
     */
    private GoogleSignInClient mGoogleApiClient;
    private GoogleSignInCallback mGoogleSignInCallback;

    /**
     * Facebook
     */
    public static ArrayList<String> FACEBOOK_DEFAULT_LOGIN_PERMISSIONS = new ArrayList<>(Collections.singletonList( "public_profile, email"));
    public static ArrayList<String> FACEBOOK_LOGIN_SHARE_PERMISSIONS = new ArrayList<>(Collections.singletonList( "public_profile, email,publish_actions"));
    /**
     * handleFacebookSignInResult joins these entries with commas into the Graph "fields"
     * parameter; with this single entry, the joined value is the string unchanged.
     */
    public static ArrayList<String> FACEBOOK_DEFAULT_REQUESTED_FIELDS = new ArrayList<>(Collections.singletonList(  "id, name, first_name, last_name, email, picture.type(large)"));
    /**
     * Created on the first initFacebookLogin and reused after that; until then, onActivityResult
     * drops every result that is not from Google.
     */
    private CallbackManager mCallbackManager;
    private FacebookSignInCallback mFacebookSignInCallback;
    /**
     * Set by initFacebookLogin and read by the loginWithFacebook overloads that take no
     * permissions.
     */
    private ArrayList<String> mPermissions;

    private static SocialLogin socialLogin;


    /**
     * Lazily created single instance, so every screen shares the same clients and callbacks.
     */
    public static SocialLogin getInstance() {
        if (socialLogin == null)
            socialLogin = new SocialLogin();
        return socialLogin;
    }

    /**
     * Logs, through both Log and Timber, the Base64 text of a SHA digest of each signing
     * certificate of this package. A missing package or algorithm is printed, and the method
     * returns without logging a hash.
     */
    public static void generateKeyHash(Context context) {

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                // digest() resets the digest, so compute the hash once
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.e("sha", keyHash);
                Timber.d(keyHash);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


    }

    /**
     * Launches the Google account picker with request code 111; the host activity must forward its
     * onActivityResult here for the outcome to reach the callback.
     */
    public void signInWithGoogle(AppCompatActivity activity) {
        Timber.d("signInWithGoogle() called with: activity = [" + activity + "]");
        activity.startActivityForResult(mGoogleApiClient.getSignInIntent(), RC_SIGN_IN_GOOGLE_PLUS);
    }

    /**
     * Builds the client only on the first call, so it stays bound to the first activity passed in.
     */
    public void initGoogleApiClient(AppCompatActivity activity) {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = getGoogleApiClient(activity);
        }
    }

    /**
     * Same flow as the activity overload, except the result arrives at the fragment's
     * onActivityResult.
     */
    public void signInWithGoogle(Fragment fragment) {
        fragment.startActivityForResult(mGoogleApiClient.getSignInIntent(), RC_SIGN_IN_GOOGLE_PLUS);
    }


    private GoogleSignInClient getGoogleApiClient(AppCompatActivity activity) {
        return getGoogleApiClient(activity, "", null);
    }

    private GoogleSignInClient getGoogleApiClient(AppCompatActivity activity,
                                                      String clientId, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        Timber.d("getGoogleApiClient() called with: activity = [" + activity + "], clientId = [" + clientId + "]");
        // Requests the basic profile from DEFAULT_SIGN_IN plus the email address.
        return GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
    }

    /**
     * Adds profile and ID on top of email, and asks for an ID token only when clientId is
     * non-empty.
     */
    private GoogleSignInOptions getGoogleSignInOptions(String clientId) {
        Timber.d("getGoogleSignInOptions() called with: clientId = [" + clientId + "]");
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId();
        if (!TextUtils.isEmpty(clientId)) {
            builder.requestIdToken(clientId);
        }
        return builder.build();
    }

    public void setGoogleSignInCallback(GoogleSignInCallback googleSignInCallback) {
        this.mGoogleSignInCallback = googleSignInCallback;
    }

    /**
     * Passes the Play services error code and message to the Google callback when one is set.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.d("onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
        if (mGoogleSignInCallback != null) {
            mGoogleSignInCallback.onGoogleSignInFailed(connectionResult.getErrorCode(),
                    connectionResult.getErrorMessage());
        }
    }

    /**
     * Signs out asynchronously. When revokeAccess is true, onSignOut is delivered only after the
     * revocation also completes. Without an initialised client, nothing happens and no callback
     * fires.
     */
    public void signOutFromGoogle(final AppCompatActivity activity, final boolean revokeAccess) {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (revokeAccess) {
                        revokeGoogleSignInAccess(activity);
                    } else if (mGoogleSignInCallback != null) {
                        mGoogleSignInCallback.onSignOut();
                    }
                }
            });
        }
    }

    /**
     * The init call acts as a guard: on the signOutFromGoogle path the client already exists, so
     * the existing one is kept.
     */
    private void revokeGoogleSignInAccess(AppCompatActivity activity) {
        initGoogleApiClient(activity);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.revokeAccess().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (mGoogleSignInCallback != null) {
                        mGoogleSignInCallback.onSignOut();
                    }
                }
            });
        }
    }

    /**
     * A failed or cancelled sign-in is reported through onSignOut, not onGoogleSignInFailed, so
     * the callback sees it as signed out.
     */
    private void handleGoogleResult(Intent data) {

        Timber.d("handleGoogleResult() called with: data = [" + data + "]");
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if (mGoogleSignInCallback != null) {
                mGoogleSignInCallback.onGoogleSignIn(acct);
            }
        } else {
            if (mGoogleSignInCallback != null) {
                mGoogleSignInCallback.onSignOut();
            }
        }
    }

    /**
     * Google results are matched by request code alone, whatever resultCode says. Other codes
     * reach Facebook only after initFacebookLogin has created the CallbackManager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode
                + "], data = [" + data + "]");
        if (requestCode == RC_SIGN_IN_GOOGLE_PLUS) {
            handleGoogleResult(data);
        } else if(mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Facebook
     */


    public void setFacebookSignInCallback(FacebookSignInCallback facebookSignInCallback) {
        this.mFacebookSignInCallback = facebookSignInCallback;
    }

    /**
     * Both public overloads widen the host to Object, so the private version can keep it and cast
     * it back when it restarts login after an authorization error.
     */
    public void initFacebookLogin(AppCompatActivity activity, ArrayList<String> permissions, ArrayList<String> requestedFields) {
        initFacebookLogin((Object) activity, permissions, requestedFields);
    }

    public void initFacebookLogin(Fragment fragment, ArrayList<String> permissions, ArrayList<String> requestedFields) {
        initFacebookLogin((Object) fragment, permissions, requestedFields);
    }

    /**
     * Each call registers, on the shared LoginManager, a callback that captures this host, the
     * permissions and requestedFields. It also stores the permissions for the loginWithFacebook
     * overloads that take none.
     */
    private void initFacebookLogin(final Object object, final ArrayList<String> permissions,
                                   final ArrayList<String> requestedFields) {
        Timber.d("initFacebookLogin() called with: object = [" + object + "], permissions = [" + permissions
                + "], requestedFields = [" + requestedFields + "]");
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        mPermissions = permissions;
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Timber.d("onSuccess() called with: loginResult = [" + loginResult + "]");
                        handleFacebookSignInResult(requestedFields);
                    }

                    // Any token left from the attempt is logged out before the failure is
                    // reported, so a cancelled login does not leave a session behind.
                    @Override
                    public void onCancel() {
                        Timber.d("onCancel() called");
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        if (mFacebookSignInCallback != null) {
                            mFacebookSignInCallback.onFacebookSignInFailed("Cancelled by the user");
                        }
                    }

                    // The failure is reported first. For authorization errors, the session is then
                    // cleared and login restarts with the same permissions on the host captured at
                    // init, so the callback may later also receive a success.
                    @Override
                    public void onError(FacebookException error) {
                        Timber.d("onError() called with: error = [" + error + "]");
                        if (mFacebookSignInCallback != null) {
                            mFacebookSignInCallback.onFacebookSignInFailed(error.getMessage());
                        }
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                            if (object instanceof AppCompatActivity) {
                                LoginManager.getInstance().logInWithReadPermissions((AppCompatActivity) object, permissions);
                            } else if (object instanceof Fragment) {
                                LoginManager.getInstance().logInWithReadPermissions((Fragment) object, permissions);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Asks the Graph API for the current user with the requested fields joined by commas; for
     * example, [id, email] becomes "id,email". The request runs asynchronously, and the callback
     * receives both a FacebookUser built from the JSON and the raw JSON.
     */
    private void handleFacebookSignInResult(ArrayList<String> requestedFields) {
        Timber.d("handleFacebookSignInResult() called with: requestedFields = ["
                + requestedFields + "]");
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Timber.d("onCompleted() called with: object = [" + object + "], response = [" + response + "]");
                        if (mFacebookSignInCallback != null) {
                            mFacebookSignInCallback.onFacebookSignIn(new FacebookUser(object), object);
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", TextUtils.join(",", requestedFields));
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Uses the given permissions for this login only; mPermissions is left unchanged.
     */
    public void loginWithFacebook(AppCompatActivity activity, ArrayList<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);

    }

    public void loginWithFacebook(Fragment fragment, ArrayList<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);

    }
    /**
     * Falls back to FACEBOOK_DEFAULT_LOGIN_PERMISSIONS when initFacebookLogin set none, and that
     * default is then kept in mPermissions.
     */
    public void loginWithFacebook(AppCompatActivity activity) {
        if (mPermissions == null) {
            mPermissions = FACEBOOK_DEFAULT_LOGIN_PERMISSIONS;
        }
        LoginManager.getInstance().logInWithReadPermissions(activity, mPermissions);

    }

    public void loginWithFacebook(Fragment fragment) {
        if (mPermissions == null) {
            mPermissions = FACEBOOK_DEFAULT_LOGIN_PERMISSIONS;
        }
        LoginManager.getInstance().logInWithReadPermissions(fragment, mPermissions);

    }

    /**
     * Also clears the SDK's current token, and does nothing when no token exists.
     */
    public void logoutFacebook() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
            AccessToken.setCurrentAccessToken(null);
        }
    }

    public void disconnectGoogleClient(FragmentActivity fragmentActivity) {

    }
}
