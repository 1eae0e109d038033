/*
 * Compares dot-separated numeric version strings and builds an update prompt from the result.
 * showUpdateAvailableDialogBasedOnVersion asks getUpdateType which segment of the version grew. It
 * then decides whether the dialog can be dismissed and whether it offers a decline button.
 * isUpdateAvailable is a separate check, guarded against null and empty input, of whether the new
 * version is strictly greater. The dialog is only created and returned, so the caller must show
 * it.
 */
package com.app.starmanch.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.app.starmanch.R;

public class AppUpdaterUtil {


    /**
     * Return codes of getUpdateType, named for the first of the three leading segments in which
     * the new version is larger.
     */
    private static final int MAJOR_UPDATE = 0;
    private static final int MINOR_UPDATE = 1;
    private static final int PATCH_UPDATE = 2;

    /**
     * Both version strings must be non-null and numeric in every segment, because getUpdateType
     * parses them without checks; a NumberFormatException escapes from here.
     */
    public static AlertDialog showUpdateAvailableDialogBasedOnVersion(Context context, String currentVersion, String newVersion,
                                                                      String headerTxt, String msg, DialogInterface.OnClickListener updateOnClickListener,
                                                                      DialogInterface.OnClickListener noThanksOnClickListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(headerTxt)
                .setMessage(msg)
                .create();

        int updateType = getUpdateType(currentVersion,
                newVersion);
        Log.d("updateType" , updateType + "");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.update), updateOnClickListener);


        // A major update leaves only the positive button and blocks both back-press and
        // outside-touch cancellation, so the user is given no way to decline.
        if (updateType == MAJOR_UPDATE) { // Force update
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        } else if (updateType == MINOR_UPDATE) { // User can ignore this update
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.update), updateOnClickListener);
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no_thanks), noThanksOnClickListener);
        } else if (updateType == PATCH_UPDATE) { // User can ignore this update
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.update), updateOnClickListener);
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no_thanks), noThanksOnClickListener);
        }

        return alertDialog;
    }

    /**
     * Walks both segment arrays in step, treating a missing segment as 0, and returns at the first
     * of segments 0 to 2 where the new value is larger. Example: 1.2.3 against 1.3.0 is equal at
     * index 0 and 2 < 3 at index 1, giving MINOR_UPDATE; 1.2 against 1.2.1 pads to 0 < 1 at index
     * 2, giving PATCH_UPDATE.
     */
    public static int getUpdateType(String currentVersion, String newVersion) {

        String[] currentVersionArr = currentVersion.split("\\.");
        String[] newVersionArr = newVersion.split("\\.");
        int currentVersionTemp, newVersionTemp;
        int len = Math.max(currentVersionArr.length, newVersionArr.length);
        for (int i = 0; i < len; i++) {

            currentVersionTemp = i < currentVersionArr.length ? Integer.parseInt(currentVersionArr[i]) : 0;
            newVersionTemp = i < newVersionArr.length ? Integer.parseInt(newVersionArr[i]) : 0;


            if (i == 0 && currentVersionTemp < newVersionTemp) {
                return MAJOR_UPDATE;
            }
            if (i == 1 && currentVersionTemp < newVersionTemp) {
                return MINOR_UPDATE;
            }
            if (i == 2 && currentVersionTemp < newVersionTemp) {
                return PATCH_UPDATE;
            }

        }
        // Equal versions, and differences only beyond the third segment, also end here as
        // PATCH_UPDATE.
        return PATCH_UPDATE;
    }

    /**
     * Segments compare as integers, not as text: 1.9 against 1.10 gives true, while 1.2 against
     * 1.2.0 is equal after padding and gives false.
     */
    public static Boolean isUpdateAvailable(String currentVersion, String newVersion) {
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
            return false;
        }

        String[] currentVersionArr = currentVersion.split("\\.");
        String[] newVersionArr = newVersion.split("\\.");
        int currentVersionTemp, newVersionTemp;
        int len = Math.max(currentVersionArr.length, newVersionArr.length);
        for (int i = 0; i < len; i++) {
            currentVersionTemp = i < currentVersionArr.length ? Integer.parseInt(currentVersionArr[i]) : 0;
            newVersionTemp = i < newVersionArr.length ? Integer.parseInt(newVersionArr[i]) : 0;


            if (currentVersionTemp < newVersionTemp) {
                return true;
            }
            if (currentVersionTemp > newVersionTemp) {
                return false;
            }

        }
        return false;
    }
}
