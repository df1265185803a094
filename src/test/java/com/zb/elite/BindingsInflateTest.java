/*
 * Finds every generated binding class by listing its package directory on the test classpath. It
 * then calls each class's static three-argument inflate by reflection under the app theme, and the
 * first failure stops the test.
 */
package com.zb.elite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** Every binding class inflates its layout: a missing id or a wrong view type would crash its screen. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // This works only while the bindings are a directory on the classpath; inside a jar the
        // URI is not a file path.
        File dir = new File(ViewBinding.class.getResource("/com/zb/elite/databinding/").toURI());
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        // A floor on the count keeps an empty or wrong directory from passing with no checks run.
        assertTrue(names.length >= 109);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : names) {
            Class<?> type = Class.forName("com.zb.elite.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A FrameLayout parent with attach set to false lets layout params be built
                // without adding the view anywhere.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Reflection wraps the real inflate error, so it is unwrapped and tagged with the
                // class file name.
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            }
        }
    }
}
