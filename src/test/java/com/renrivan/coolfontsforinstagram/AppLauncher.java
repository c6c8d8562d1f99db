/*
 * Renders MainActivity under Robolectric with native graphics and writes its window to a PNG; it
 * asserts nothing and fails only if launching, drawing or writing throws.
 */
package com.renrivan.coolfontsforinstagram;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Starts the app as Android would and saves its window as target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        View decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        decor.setDrawingCacheEnabled(true);
        // The path is relative to the working directory, so a missing target folder makes
        // FileOutputStream throw.
        decor.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
