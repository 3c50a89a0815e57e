/*
 * Checks the image catalog in Images_. Through reflection the first test walks every public
 * ImageReference field and requires each of the five Android bundles to map that field's name to a
 * path that exists as a class resource. The other tests check bundles that yield no path, and how
 * getImage on a reference follows the bundle set with setDefault and keeps one image per bundle.
 * setUp creates the platform and registers the UI factory before it builds the Images_ object.
 */
package com.telrebex.application.toolkit.bl.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import PrivoLor.Images.Images_;
import PrivoLor.Images.ANDROID.ANDROID_;
import PrivoLor.Images.ANDROID_L.ANDROID_L_;
import PrivoLor.Images.ANDROID_S.ANDROID_S_;
import PrivoLor.Images.ANDROID_X.ANDROID_X_;
import PrivoLor.Images.Android480X800.Android480X800_;
import PrivoLor.Images.IPHONE.IPHONE_;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.ClientUIFactoryImpl;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * Every image name has a placeholder in each Android bundle, and an image reference loads its
 * image from the bundle that the Images object chose (the bundles' placeholders differ in size:
 * ANDROID 48, Android480X800 72 pixels).
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    private Images_ m_images;

    @Before
    public void setUp() {
        new ClientCorePlatformImpl(RuntimeEnvironment.getApplication());
        CoreClientUIRegistry.register(new ClientUIFactoryImpl(), null, null, null);
        m_images = new Images_()._Images_();
    }

    @Test
    public void everyImageNameHasAFileInEachAndroidBundle() {
        ImageBundle[] bundles = { new ANDROID_(), new ANDROID_L_(), new ANDROID_S_(), new ANDROID_X_(), new Android480X800_() };
        int names = 0;
        for (Field field : Images_.class.getFields()) {
            // Only ImageReference fields count as image names, and public fields of any other type
            // are skipped.
            if (field.getType() != ImageReference.class) {
                continue;
            }
            names++;
            for (ImageBundle bundle : bundles) {
                String path = bundle.getResourcePath(field.getName());
                // A null path means the bundle has no entry for the name.
                assertNotNull(bundle.getName() + " has no file for " + field.getName(), path);
                // A path alone is not enough: it must also resolve on the test classpath, so a
                // mapped but absent file fails here.
                assertNotNull("missing " + path, getClass().getResource(path));
            }
        }
        // Pins the number of image names. Adding or removing an ImageReference field changes this
        // count, and the 275 must be changed with it.
        assertEquals(275, names);
    }

    @Test
    public void bundleWithoutFilesOrUnknownNameGivesNoPath() {
        // IPHONE_ yields no path even for a name that the Android bundles have, and ANDROID_
        // yields none for an unknown name.
        assertNull(new IPHONE_().getResourcePath("AboutIcon"));
        assertNull(new ANDROID_().getResourcePath("noSuchImage"));
    }

    @Test
    public void imageComesFromTheChosenBundle() {
        m_images.setDefault(m_images.ANDROID);
        // The width tells the bundles apart: 48 from ANDROID and 72 from Android480X800.
        assertEquals(48, m_images.AboutIcon.getImage().getWidth());
        m_images.setDefault(m_images.Android480X800);
        assertEquals(72, m_images.AboutIcon.getImage().getWidth());
    }

    @Test
    public void imageIsLoadedOncePerBundle() {
        m_images.setDefault(m_images.ANDROID);
        IImage first = m_images.imgRightArrow.getImage();
        // Asking twice within one bundle returns the very same IImage object.
        assertSame(first, m_images.imgRightArrow.getImage());
        m_images.setDefault(m_images.Android480X800);
        // After switching bundles, the reference gives a different object and not the one loaded
        // earlier.
        assertNotSame(first, m_images.imgRightArrow.getImage());
    }
}
