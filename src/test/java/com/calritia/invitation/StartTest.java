/*
 * Starts a local WeddingServer and launches CreateNewActivity on a 360x640dp xhdpi screen with
 * native graphics, so drawing produces real pixels. It prints the visible texts, renders the whole
 * decor view into target/start.png, and asserts that the code field, QR button, enter button and
 * demo text are shown.
 */
package com.calritia.invitation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.invitesu.invitation.R;

import server.WeddingServer;

/**
 * The start command (README): the stand-in server, the launcher over it, the screen's texts printed and
 * its picture saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private WeddingServer server;

    @Before
    public void setUp() throws IOException {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void launcherShowsTheCodeScreen() throws IOException {
        Activity activity = Robolectric.buildActivity(CreateNewActivity.class).setup().get();
        // The decor view is the root of the window, so printing and drawing it covers the whole
        // screen, not just the content layout.
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(screen);

        // Sized from the decor view as setup laid it out; createBitmap throws for a width or
        // height of 0.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; FileOutputStream fails if the
        // target directory does not exist.
        File file = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());

        for (int id : new int[] {R.id.et_create_new_code, R.id.iv_create_new_qrcode, R.id.iv_create_new_code_enter,
                R.id.tv_demo}) {
            // The id's resource entry name is the failure message, so a failing assertion names
            // the hidden view.
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
        }
    }

    /** The texts, hints and image descriptions of the views shown. */
    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView text) {
            // An empty text prints the hint in brackets instead; a view with neither prints
            // "[null]".
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view.getContentDescription() != null) {
            System.out.println("  (" + view.getContentDescription() + ")");
        }
        // TextViews that are also ViewGroups are still walked into after their own line is
        // printed.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
