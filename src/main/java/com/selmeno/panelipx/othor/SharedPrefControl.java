/*
 * Typed getters and setters over one private preferences file named by Constant.NAME_SHAREDPREF.
 * Every setter writes through the single Editor made in the constructor and commits synchronously.
 * Every getter supplies its own default when its key is absent. Four app slots hold Gson JSON of
 * ItemApplication and fall back to an empty item, and the image is kept as a Base64 JPEG string.
 */
package com.selmeno.panelipx.othor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmeno.panelipx.R;
import com.selmeno.panelipx.object.ItemApplication;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public class SharedPrefControl {

  private SharedPreferences preferences;
  /**
   * Created once and reused by every setter; each setter commits at once, so no change waits for a
   * later call.
   */
  private SharedPreferences.Editor editor;
  private Context mContext;


  public SharedPrefControl(Context mContext) {
    this.mContext = mContext;
    // MODE_PRIVATE limits the file to this app.
    preferences = mContext.getSharedPreferences(Constant.NAME_SHAREDPREF, Context.MODE_PRIVATE);
    editor = preferences.edit();
  }

  public boolean getStatusControl() {
    // Defaults to true when the key has never been written.
    return preferences.getBoolean(Constant.KEY_STATUS_CONTROL, true);
  }

  public void setStatusControl(boolean status) {
    // commit() blocks until the write finishes; its boolean result is ignored.
    editor.putBoolean(Constant.KEY_STATUS_CONTROL, status).commit();
  }

  /**
   * A missing key yields null, and Gson returns null for null input, so the fallback item is
   * built. Malformed stored JSON makes fromJson throw instead.
   */
  public ItemApplication getItemAppDataMore1() {
    String json = preferences.getString(Constant.ITEM_APP_1, null);
    Type type = new TypeToken<ItemApplication>() {}.getType();
    ItemApplication myObj = new Gson().fromJson(json, type);
    if (myObj == null) {
      myObj = new ItemApplication(false, Constant.NON_APP, Constant.NON_APP, 0);
    }
    return myObj;
  }

  /**
   * Passing null stores the JSON text "null", which reads back as null and so yields the fallback
   * item.
   */
  public void setItemAppDataMore1(ItemApplication obj) {
    Gson gson = new Gson();
    String json = gson.toJson(obj);
    editor.putString(Constant.ITEM_APP_1, json);
    editor.commit();
  }

  /**
   * Same as slot 1, under ITEM_APP_2.
   */
  public ItemApplication getItemAppDataMore2() {
    String json2 = preferences.getString(Constant.ITEM_APP_2, null);
    Type type2 = new TypeToken<ItemApplication>() {}.getType();
    ItemApplication myObj2 = new Gson().fromJson(json2, type2);
    if (myObj2 == null) {
      myObj2 = new ItemApplication(false, Constant.NON_APP, Constant.NON_APP, 0);
    }
    return myObj2;
  }

  public void setItemAppDataMore2(ItemApplication obj2) {
    Gson gson = new Gson();
    String json = gson.toJson(obj2);
    editor.putString(Constant.ITEM_APP_2, json);
    editor.commit();
  }

  /**
   * Same as slot 1, under ITEM_APP_3.
   */
  public ItemApplication getItemAppDataMore3() {
    String json3 = preferences.getString(Constant.ITEM_APP_3, null);
    Type type3 = new TypeToken<ItemApplication>() {}.getType();
    ItemApplication myObj3 = new Gson().fromJson(json3, type3);
    if (myObj3 == null) {
      myObj3 = new ItemApplication(false, Constant.NON_APP, Constant.NON_APP, 0);
    }
    return myObj3;
  }

  public void setItemAppDataMore3(ItemApplication obj3) {
    Gson gson = new Gson();
    String json = gson.toJson(obj3);
    editor.putString(Constant.ITEM_APP_3, json);
    editor.commit();
  }

  /**
   * Same as slot 1, under ITEM_APP_4.
   */
  public ItemApplication getItemAppDataMore4() {
    String json4 = preferences.getString(Constant.ITEM_APP_4, null);
    Type type4 = new TypeToken<ItemApplication>() {}.getType();
    ItemApplication myObj4 = new Gson().fromJson(json4, type4);
    if (myObj4 == null) {
      myObj4 = new ItemApplication(false, Constant.NON_APP, Constant.NON_APP, 0);
    }
    return myObj4;
  }

  public void setItemAppDataMore4(ItemApplication obj4) {
    Gson gson = new Gson();
    String json = gson.toJson(obj4);
    editor.putString(Constant.ITEM_APP_4, json);
    editor.commit();
  }

  public String getSongName() {
    // The default comes from the str_default_music string resource and is looked up on every call.
    return preferences.getString(Constant.MUSIC_NAME, mContext.getString(R.string.str_default_music));
  }

  public void setSongName(String musicName) {
    editor.putString(Constant.MUSIC_NAME, musicName).commit();
  }

  public String getSingerName() {
    return preferences.getString(Constant.SINGER_NAME, "");
  }

  public void setSingerName(String singerName) {
    editor.putString(Constant.SINGER_NAME, singerName).commit();
  }

  public boolean getStatusPlay() {
    return preferences.getBoolean(Constant.STATUS_PLAY, false);
  }

  public void setStatusPlay(boolean status) {
    editor.putBoolean(Constant.STATUS_PLAY, status).commit();
  }

  /**
   * Decodes the stored Base64 image, or returns null if none is stored.
   */
  public Bitmap getBitmapImage() {

    Bitmap bitmap = null;
    String previouslyEncodedImage = preferences.getString(Constant.BITMAP_IMAGE, "");
    // An empty string is both the default and what setBitmapImage stores for null, so it means no
    // image.
    if (!previouslyEncodedImage.equalsIgnoreCase("")) {
      // Base64.decode throws on text that is not valid Base64; decodeByteArray returns null if the
      // bytes are not a decodable image.
      byte[] b = Base64.decode(previouslyEncodedImage, Base64.DEFAULT);
      bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
    }
    return bitmap;
  }

  /**
   * Stores the bitmap as a Base64 JPEG string; null stores an empty string.
   * @param bitmap: bitmap image to store.
   */
  public void setBitmapImage(Bitmap bitmap) {

    String encodedImage = "";
    if (bitmap != null) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // JPEG at quality 100 still drops any transparency. The DEFAULT flag inserts line breaks,
      // which decoding with DEFAULT accepts.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      byte[] b = baos.toByteArray();
      encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
    }
    editor.putString(Constant.BITMAP_IMAGE, encodedImage).commit();
  }

  public boolean getStatusVibration() {
    return preferences.getBoolean(Constant.STATUS_VIBRATION, false);
  }

  public void setStatusVibration(boolean b) {
    editor.putBoolean(Constant.STATUS_VIBRATION, b).commit();
  }

  public boolean getStatusTouch() {
    return preferences.getBoolean(Constant.STATUS_TOUCH, false);
  }

  public void setStatusTouch(boolean b) {
    editor.putBoolean(Constant.STATUS_TOUCH, b).commit();
  }

  public boolean getStatusShowNoti() {
    return preferences.getBoolean(Constant.STATUS_SHOW_NOTI, true);
  }

  public void setStatusShowNoti(boolean b) {
    editor.putBoolean(Constant.STATUS_SHOW_NOTI, b).commit();
  }

  public int getIndexBackground() {
    // Defaults to 2; no range is checked on read or write.
    return preferences.getInt(Constant.INDEX_BACKGROUND, 2);
  }

  public void setIndexBackground(int i) {
    editor.putInt(Constant.INDEX_BACKGROUND, i).commit();
  }

  public int getSizeView() {
    // Defaults to 150 when unset.
    return preferences.getInt(Constant.SIZE_VIEW, 150);
  }

  public void setSizeView(int i) {
    editor.putInt(Constant.SIZE_VIEW, i).commit();
  }

  public int getTemperature() {
    // Defaults to 20 when unset.
    return preferences.getInt(Constant.TEMPERATURE, 20);
  }

  public void setTemperature(int i) {
    editor.putInt(Constant.TEMPERATURE, i).commit();
  }

  public void setIntensity(int value) {
    editor.putInt(Constant.INTENSITY, value).commit();
  }

  public int getIntensity() {
    // Defaults to 50 when unset.
    return preferences.getInt(Constant.INTENSITY, 50);
  }

  public int getIndexPosition() {
    // Key spelled INDEX_POSTION as in Constant; defaults to 2.
    return preferences.getInt(Constant.INDEX_POSTION, 2);
  }

  public void setIndexPosition(int i) {
    editor.putInt(Constant.INDEX_POSTION, i).commit();
  }

}
