/*
 * Static helpers for the native side of a Unity SDK bridge. They build small JSON result strings,
 * deliver them to Unity with UnitySendMsg, turn bitmaps into PNG bytes, and make the random start
 * key used at application launch. Each JSON builder catches JSONException and still returns
 * whatever keys were put before the failure. resultFunction is "1" for success, "2" for failure
 * and "3" for an account change.
 */
package com.bradanix.game.utils.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.unity3d.player.UnityPlayer;
import com.bradanix.game.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    private static final String TAG = Util.class.getSimpleName();

    /**
     * Sends msg to the method named by method on the Unity GameObject "(SDK_CONNECT)". The scene
     * needs an object with exactly that name to receive it. Exceptions are only logged, so the
     * caller gets no sign of a failed send.
     */
    public static void UnitySendMsg(String method,String msg){
        try {
            UnityPlayer.UnitySendMessage("(SDK_CONNECT)", method, msg);
        } catch (Exception ex) {
            LogHelper.e(TAG, "UnitySendMsg", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Login success payload. A builder call with ("42", "abc", "ok") gives resultFunction=1,
     * resultMsg=ok, uid=42 and sid=abc; the session is stored under the key "sid".
     */
    public static String GetLoginSuccessStr(String uid,String session, String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction","1");
            temp.put("resultMsg",resultMsg);
            temp.put("uid", uid);
            temp.put("sid", session);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetLoginSuccessStr", ex.getMessage());
            ex.printStackTrace();
        }

        return  temp.toString();
    }

    /**
     * Only builder that uses resultFunction "3"; it carries just the message, with no uid or
     * session.
     */
    public static String GetChangeAccountStr(String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction","3");
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetChangeAccountStr", ex.getMessage());
            ex.printStackTrace();
        }

        return  temp.toString();
    }

    public static String GetSuccessStr(String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction","1");
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetSuccessStr", ex.getMessage());
            ex.printStackTrace();
        }

        return  temp.toString();
    }

    /**
     * Overload that adds resultCode. Its log tag GetSuccessStrEx tells its failures apart from
     * those of the one-argument form.
     */
    public static String GetSuccessStr(String resultCode,String resultMsg) {
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction", "1");
            temp.put("resultCode",resultCode);
            temp.put("resultMsg", resultMsg);
        } catch (JSONException ex) {
            LogHelper.e(TAG, "GetSuccessStrEx", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }


    /**
     * Success payload that carries orderId alongside the standard success fields.
     */
    public static String GetPaySuccessStr(String orderId, String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("orderId",orderId);
            temp.put("resultFunction","1");
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetPaySuccessStr", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }

    /**
     * Failure payload with a code; the same shape as the two-argument GetSuccessStr, but with
     * resultFunction "2".
     */
    public static String GetFailStr(String resultCode,String resultMsg) {
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction", "2");
            temp.put("resultCode",resultCode);
            temp.put("resultMsg", resultMsg);
        } catch (JSONException ex) {
            LogHelper.e(TAG, "GetFailStrEx", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }

    public static String GetFailStr(String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("resultFunction","2");
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetFailStr", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }

    public static String GetPayFailStr(String orderId,String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("orderId", orderId);
            temp.put("resultFunction","2");
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetPayFailStr", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }

    /**
     * Widest failure payload: orderId, resultCode and resultMsg together.
     */
    public static String GetPayFailStr(String orderId,String resultCode,String resultMsg){
        JSONObject temp = new JSONObject();
        try {
            temp.put("orderId", orderId);
            temp.put("resultFunction","2");
            temp.put("resultCode",resultCode);
            temp.put("resultMsg",resultMsg);
        }catch (JSONException ex){
            LogHelper.e(TAG, "GetPayFailStrEx", ex.getMessage());
            ex.printStackTrace();
        }

        return temp.toString();
    }

    /**
     * Crops bmp to a square whose side is its shorter edge, taken from the top-left corner, and
     * returns it as PNG bytes, or null on any exception. For example, a 300x200 bitmap gives a
     * 200x200 image covering x 0..199 and y 0..199. The copy is RGB_565, so any alpha channel is
     * dropped.
     */
    public static byte[] bmpToByteArrayEx(final Bitmap bmp, final boolean needRecycle) {
            try {
                int width = 0, height = 0;
                if (bmp.getHeight() > bmp.getWidth()) {
                    width = bmp.getWidth();
                    height = bmp.getWidth();
                } else {
                    width = bmp.getHeight();
                    height = bmp.getHeight();
                }
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(result);
                // Source and destination use the same rectangle, so nothing is scaled; only the
                // top-left square is copied.
                canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
                // The source is recycled only after it has been drawn into result, because drawing
                // a recycled bitmap fails.
                if (needRecycle) {
                    bmp.recycle();
                }

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                result.compress(Bitmap.CompressFormat.PNG, 100, output);
                // result is created in this method, so it is recycled here once its bytes have
                // been written.
                result.recycle();

                byte[] tempBuffer = output.toByteArray();
                try {
                    output.close();
                } catch (Exception e) {
                    LogHelper.e(TAG, "bmpToByteArrayEx", e.getMessage());
                    e.printStackTrace();
                }

                return tempBuffer;
            } catch (Exception ex) {
                LogHelper.e(TAG, "bmpToByteArrayEx", ex.getMessage());
                ex.printStackTrace();
                return null;
            }
    }


    /**
     * Encodes the whole bitmap as PNG without cropping. Unlike bmpToByteArrayEx, compress is not
     * inside a try, so a null or already-recycled bmp throws to the caller.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling must come after compress, because the bitmap's pixels are gone once it is
        // recycled.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] tempBuffer = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            LogHelper.e(TAG, "bmpToByteArray", e.getMessage());
            e.printStackTrace();
        }

        return tempBuffer;
    }

    /**
     * Makes a per-launch random key: the MD5 of a random UUID's text, as 32 uppercase hex
     * characters. If MD5 fails it returns null, and that null is passed straight through. The ""
     * default remains only if something throws before MD5 returns.
     */
    public static String GetStartKey(){
        String result="";
        try {
            UUID uuid = UUID.randomUUID();
            result = MD5(uuid.toString());
        }catch (Exception ex) {
            LogHelper.e(TAG, "GetStartKey", ex.getMessage());
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Hashes the default-charset bytes of s and returns the 16-byte digest as 32 uppercase hex
     * characters. It returns null when s is null or hashing fails.
     */
    public static final String MD5(String s) {
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'
        };
        try {
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended when shifted, so the & 0xf keeps only the high nibble.
                // For example, 0xAB (-85) becomes 0xFFFFFFAB; >>> 4 gives 0x0FFFFFFA, and the mask
                // leaves 0xA, giving 'A'. The next line gives 'B' from the low nibble.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            LogHelper.e(TAG, "MD5", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
