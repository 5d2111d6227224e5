// Stand-in for Google User Messaging Platform (UMP consent), which no registry serves: consent is not required,
// no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // Succeeds at once, without the library's asynchronous consent request.
                onSuccess.onConsentInfoUpdateSuccess();
            }
            public boolean isConsentFormAvailable() { return false; }
            public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        // Always fails here; the library loads a form when one is available.
        onFailure.onConsentFormLoadFailure(new FormError("No consent form is available."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
