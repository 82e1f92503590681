/*
 * Checks under Robolectric that the app's manifest declares the JPush message permission, looking
 * it up by its generated Manifest constant.
 */
package com.welrilix.usera;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void manifestDeclaresTheJPushMessagePermission() throws PackageManager.NameNotFoundException {
        // An undeclared permission makes this throw NameNotFoundException, failing the test before
        // the assertion.
        PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        assertEquals(Manifest.permission.JPUSH_MESSAGE, info.name);
    }
}
