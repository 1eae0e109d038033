/*
 * Lazily creates one shared object that copies a P12 key bundled in the app assets into the cache
 * directory. It then builds a service-account credential scoped to the Android Publisher API,
 * which getPublisher turns into an AndroidPublisher client. All state lives in static fields, and
 * the constructor must store the context before the key copy reads it. Key-loading errors are only
 * printed, which leaves the credential null.
 */
package com.app.starmanch.utils;

import android.content.Context;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.androidpublisher.AndroidPublisher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Collections;

public class GoogleCredentials {

    private static JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
    private static HttpTransport httpTransport;
    private static GoogleCredential credential;
    private static AndroidPublisher publisher;
    private static GoogleCredentials sInstance;
    private static Context context;



    private GoogleCredentials(Context context){
        // Must come before the key copy below, because createFileFromInputStream reads this static
        // context to find the cache directory.
        GoogleCredentials.context = context;
        if(sInstance != null){
                    throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
                }
        httpTransport = new NetHttpTransport();
        try {
            File key =createFileFromInputStream(context.getAssets().open("key.p12"));
                    credential = new GoogleCredential.Builder().setTransport(httpTransport)
                            .setJsonFactory(jsonFactory)
                            .setServiceAccountId("SERVICE_ACCOUNT_ID")
                            .setServiceAccountScopes(Collections.singleton("https://www.googleapis.com/auth/androidpublisher"))
                            .setServiceAccountPrivateKeyFromP12File(key).build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a fresh client on every call while the credential exists. If the credential failed to
     * load, it returns the last client built, or null if none was built.
     */
    public AndroidPublisher getPublisher(){
        if(credential != null && httpTransport != null && jsonFactory != null){
            publisher = new AndroidPublisher.Builder(httpTransport, jsonFactory, credential)
                    .setApplicationName("StarManch")
                    .build();
        }


        return publisher;
    }

    /**
     * The context from the first call is kept; contexts passed in later calls are ignored once the
     * instance exists.
     */
    public static GoogleCredentials getInstance(Context context){
        if (sInstance == null) {
            sInstance = new GoogleCredentials(context);
        }

        return sInstance;
    }

    // Copies the bundled key into the cache dir, since the credential builder needs a File
    private File createFileFromInputStream(InputStream inputStream){
        try{
            // The file name is fixed, so each construction overwrites the same cached key file.
            File file = new File(context.getCacheDir()+ "/starmanch.p12");
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the stream, which ends the loop; any IOException is
            // swallowed and null is returned.
            while((length = inputStream.read(buffer)) >0){
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();

            return file;
        }catch (IOException e){
        }

        return null;
    }
}
