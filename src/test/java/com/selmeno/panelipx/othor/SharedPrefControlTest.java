/*
 * Checks that SharedPrefControl reads defaults from an empty store, persists each setter so a new
 * instance reads it back, and stores the background bitmap as Base64 text. The raw preference file
 * is read as well, so the stored format is checked along with the round trip.
 */
package com.selmeno.panelipx.othor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.Gson;
import com.selmeno.panelipx.R;
import com.selmeno.panelipx.object.ItemApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefControlTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Gson gson = new Gson();

  /**
   * The same file SharedPrefControl writes, read without going through it.
   */
  private SharedPreferences stored() {
    return context.getSharedPreferences(Constant.NAME_SHAREDPREF, Context.MODE_PRIVATE);
  }

  @Test
  public void freshInstallReadsTheDefaults() {
    // Each test gets a fresh application, so the store is empty and every getter returns its
    // default.
    SharedPrefControl prefs = new SharedPrefControl(context);
    assertTrue(prefs.getStatusControl());
    assertEquals(context.getString(R.string.str_default_music), prefs.getSongName());
    assertEquals("", prefs.getSingerName());
    assertFalse(prefs.getStatusPlay());
    assertNull(prefs.getBitmapImage());
    assertFalse(prefs.getStatusVibration());
    assertFalse(prefs.getStatusTouch());
    assertTrue(prefs.getStatusShowNoti());
    assertEquals(2, prefs.getIndexBackground());
    assertEquals(150, prefs.getSizeView());
    assertEquals(20, prefs.getTemperature());
    assertEquals(50, prefs.getIntensity());
    assertEquals(2, prefs.getIndexPosition());
    // ItemApplication defines no equals, so slots are compared by their Gson JSON.
    String placeholder =
        gson.toJson(new ItemApplication(false, Constant.NON_APP, Constant.NON_APP, 0));
    assertEquals(placeholder, gson.toJson(prefs.getItemAppDataMore1()));
    assertEquals(placeholder, gson.toJson(prefs.getItemAppDataMore2()));
    assertEquals(placeholder, gson.toJson(prefs.getItemAppDataMore3()));
    assertEquals(placeholder, gson.toJson(prefs.getItemAppDataMore4()));
  }

  @Test
  public void valuesSetThroughOneInstanceReadBackThroughANewOne() {
    SharedPrefControl prefs = new SharedPrefControl(context);
    prefs.setStatusControl(false);
    prefs.setSongName("song");
    prefs.setSingerName("singer");
    prefs.setStatusPlay(true);
    prefs.setStatusVibration(true);
    prefs.setStatusTouch(true);
    prefs.setStatusShowNoti(false);
    prefs.setIndexBackground(5);
    prefs.setSizeView(90);
    prefs.setTemperature(7);
    prefs.setIntensity(80);
    prefs.setIndexPosition(1);
    ItemApplication[] items = new ItemApplication[4];
    // Every slot gets distinct values, with positions 1 to 4, so a swapped key would show up.
    for (int i = 0; i < 4; i++) {
      items[i] = new ItemApplication(true, "pkg" + i, "app" + i, i + 1);
    }
    prefs.setItemAppDataMore1(items[0]);
    prefs.setItemAppDataMore2(items[1]);
    prefs.setItemAppDataMore3(items[2]);
    prefs.setItemAppDataMore4(items[3]);

    // A second instance shows the values reached the file instead of staying in the first object.
    SharedPrefControl again = new SharedPrefControl(context);
    assertFalse(again.getStatusControl());
    assertEquals("song", again.getSongName());
    assertEquals("singer", again.getSingerName());
    assertTrue(again.getStatusPlay());
    assertTrue(again.getStatusVibration());
    assertTrue(again.getStatusTouch());
    assertFalse(again.getStatusShowNoti());
    assertEquals(5, again.getIndexBackground());
    assertEquals(90, again.getSizeView());
    assertEquals(7, again.getTemperature());
    assertEquals(80, again.getIntensity());
    assertEquals(1, again.getIndexPosition());
    String[] keys =
        {Constant.ITEM_APP_1, Constant.ITEM_APP_2, Constant.ITEM_APP_3, Constant.ITEM_APP_4};
    ItemApplication[] read = {again.getItemAppDataMore1(), again.getItemAppDataMore2(),
        again.getItemAppDataMore3(), again.getItemAppDataMore4()};
    for (int i = 0; i < 4; i++) {
      // The stored string must be exactly the item's Gson JSON, not just something that reads
      // back.
      assertEquals(gson.toJson(items[i]), stored().getString(keys[i], null));
      assertEquals(gson.toJson(items[i]), gson.toJson(read[i]));
    }
  }

  @Test
  public void backgroundImageIsStoredAsBase64JpegAndNullAsEmpty() {
    SharedPrefControl prefs = new SharedPrefControl(context);
    prefs.setBitmapImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
    // Reads the raw string and decodes it from Base64.
    byte[] jpeg = Base64.decode(stored().getString(Constant.BITMAP_IMAGE, ""), Base64.DEFAULT);
    // 0xFF 0xD8 opens every JPEG file, so the image was written as JPEG.
    assertEquals((byte) 0xFF, jpeg[0]);
    assertEquals((byte) 0xD8, jpeg[1]);
    Bitmap read = new SharedPrefControl(context).getBitmapImage();
    // Decoding keeps the 40 by 30 size.
    assertEquals(40, read.getWidth());
    assertEquals(30, read.getHeight());

    prefs.setBitmapImage(null);
    // Clearing stores an empty string, which reads back as null.
    assertEquals("", stored().getString(Constant.BITMAP_IMAGE, null));
    assertNull(new SharedPrefControl(context).getBitmapImage());
  }
}
