// Stand-in for Google Play's in-app review service (part of the Play Store app, which can't be had
// here), the binder that Play Core's ReviewManager reaches through the protocol
// com.google.android.play.core.inappreview.protocol.IInAppReviewService. It answers a review request
// as the store does when a review may be asked for, with the intent of a review screen; that screen
// is an empty intent here, so launching the flow ends without a review being written.
package com.google.android.finsky.inappreviewservice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewServiceStandIn extends Binder {

    private static final String SERVICE = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    private static final int REQUEST_IN_APP_REVIEW = 2;
    private static final int ON_GET_LAUNCH_REVIEW_FLOW_INFO = 2;

    private final Context context;

    public InAppReviewServiceStandIn(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != REQUEST_IN_APP_REVIEW) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(SERVICE);
        data.readString(); // the asking app's package name
        if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data); // the Play Core version
        IBinder callback = data.readStrongBinder();

        Bundle result = new Bundle();
        result.putParcelable("confirmation_intent",
                PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(SERVICE + "Callback");
            answer.writeInt(1);
            result.writeToParcel(answer, 0);
            callback.transact(ON_GET_LAUNCH_REVIEW_FLOW_INFO, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
