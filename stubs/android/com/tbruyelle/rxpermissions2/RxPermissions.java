/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: no
 * registry serves the library. request(permissions) gives an Observable that, on subscription
 * (on the main thread), emits true when every permission is granted, else asks for the missing
 * ones through a headless fragment (RxPermissionsFragment) and emits whether all were granted,
 * then completes. A host that is not a FragmentActivity cannot receive the answer: the system
 * is asked and the current state (false) is emitted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    static final String TAG = "RxPermissions";
    private static final int FALLBACK_REQUEST_CODE = 0x5250; // "RP"

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                String[] ask = missing.toArray(new String[0]);
                if (activity instanceof FragmentActivity) {
                    fragment((FragmentActivity) activity).request(ask, new RxPermissionsFragment.Result() {
                        @Override
                        public void onResult(boolean allGranted) {
                            if (emitter.isDisposed()) return;
                            emitter.onNext(allGranted);
                            emitter.onComplete();
                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(activity, ask, FALLBACK_REQUEST_CODE);
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        });
    }

    private static RxPermissionsFragment fragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) return (RxPermissionsFragment) existing;
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }
}
