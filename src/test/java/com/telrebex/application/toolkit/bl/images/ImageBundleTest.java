package com.telrebex.application.toolkit.bl.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;

import PrivoLor.Images.Images_;
import PrivoLor.Images.ANDROID.ANDROID_;
import PrivoLor.Images.ANDROID_L.ANDROID_L_;
import PrivoLor.Images.ANDROID_S.ANDROID_S_;
import PrivoLor.Images.ANDROID_X.ANDROID_X_;
import PrivoLor.Images.Android480X800.Android480X800_;
import PrivoLor.Images.IPHONE.IPHONE_;

public class ImageBundleTest {

    @Test
    public void everyImageNameHasAFileInEachAndroidBundle() {
        ImageBundle[] bundles = { new ANDROID_(), new ANDROID_L_(), new ANDROID_S_(), new ANDROID_X_(), new Android480X800_() };
        int names = 0;
        for (Field field : Images_.class.getFields()) {
            if (field.getType() != ImageReference.class) {
                continue;
            }
            names++;
            for (ImageBundle bundle : bundles) {
                String path = bundle.getResourcePath(field.getName());
                assertNotNull(bundle.getName() + " has no file for " + field.getName(), path);
                assertNotNull("missing " + path, getClass().getResource(path));
            }
        }
        assertEquals(275, names);
    }

    @Test
    public void fileIsInTheBundlesPackage() {
        assertEquals("/PrivoLor/Images/Android480X800/abouticon_android480x800.png", new Android480X800_().getResourcePath("AboutIcon"));
    }

    @Test
    public void bundleWithoutFilesOrUnknownNameGivesNoPath() {
        assertNull(new IPHONE_().getResourcePath("AboutIcon"));
        assertNull(new ANDROID_().getResourcePath("noSuchImage"));
    }
}
