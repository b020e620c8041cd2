/*
 * Finds the directory that holds the compiled binding classes by locating one known class file. It
 * then reflectively calls each binding's static inflate(LayoutInflater), using the inflater of a
 * fully set-up HomeActivity so that layouts inflate under the app's theme. Failures are collected
 * rather than thrown, so a single run reports every broken binding at once.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.seldara.speech.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** View bindings: every binding class that builds inflates its layout and binds every view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(HomeActivity.class).setup().get().getLayoutInflater();
        // The known class's resource URL is turned into a file path and its parent directory is
        // listed; new File(URI) accepts only file URIs, so this requires classes loaded from a
        // directory, not a jar.
        File dir = new File(getClass().getClassLoader().getResource("app/ui/binding/DialogTipsBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            String name = file.substring(0, file.length() - ".class".length());
            try {
                ViewBinding binding = (ViewBinding) Class.forName("app.ui.binding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failed.add(name + ": no root");
                }
            } catch (ReflectiveOperationException e) {
                // getCause unwraps an InvocationTargetException so the message shows the inflate
                // error itself; for a missing class or method the cause is null.
                failed.add(name + ": " + e.getCause());
            }
        }
        System.out.println(count + " bindings inflated");
        // Comparing against an empty list puts every collected failure message into the assertion
        // diff.
        assertEquals(new ArrayList<String>(), failed);
    }
}
