/*
 * Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions2), written for this project:
 * no registry serves the library. A headless fragment that asks the system for permissions and
 * hands each answer (all granted or not) to the waiting request.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    interface Result {
        void onResult(boolean allGranted);
    }

    private final Map<Integer, Result> pending = new HashMap<>();
    private int nextCode = 1;

    public RxPermissionsFragment() {
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions, Result result) {
        int code = nextCode;
        nextCode = nextCode % 0xFF + 1; // request codes stay within the lower 16 bits
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Result result = pending.remove(requestCode);
        if (result == null) return;
        boolean all = grantResults.length > 0;
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) all = false;
        }
        result.onResult(all);
    }
}
