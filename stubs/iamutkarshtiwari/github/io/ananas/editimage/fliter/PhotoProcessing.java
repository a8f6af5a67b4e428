// Stand-in for the ananas editor's PhotoProcessing (native filters in the library): the same
// filter numbers and the skin retouch, done on the Bitmap's pixels in plain Java.
package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * The library's filterPhoto: applies filter number position (0 Original, 1 Instafix, 2 Ansel,
     * 3 Testino, 4 XPro, 5 Retro, 6 Black & White, 7 Sepia, 8 Cyano, 9 Georgia, 10 Sahara, 11 HDR)
     * to a mutable bitmap and returns it; an immutable one is copied first.
     */
    public static Bitmap OooO00o(Bitmap bitmap, int position) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        switch (position) {
            case 1:
                autoLevels(px);
                adjust(px, 1.0f, 1.1f, 0, 1, 1, 1);
                break;
            case 2:
                adjust(px, 1.5f, 0, 0, 1, 1, 1);
                break;
            case 3:
                adjust(px, 1.3f, 1.3f, 0, 1.05f, 1, 0.95f);
                break;
            case 4:
                adjust(px, 1.3f, 1.2f, 0, 1.05f, 1.05f, 0.8f);
                vignette(px, w, h, 0.5f);
                break;
            case 5:
                adjust(px, 0.8f, 0.7f, 10, 1.08f, 1.04f, 0.9f);
                vignette(px, w, h, 0.4f);
                break;
            case 6:
                adjust(px, 1, 0, 0, 1, 1, 1);
                break;
            case 7:
                sepia(px);
                break;
            case 8:
                cyano(px);
                break;
            case 9:
                adjust(px, 0.95f, 1.05f, 20, 1.1f, 1, 0.9f);
                break;
            case 10:
                adjust(px, 0.9f, 0.6f, 15, 1.08f, 1.02f, 0.88f);
                break;
            case 11:
                hdr(px, w, h);
                break;
            default:
                break;
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Smooths skin-coloured pixels and whitens the whole image in place. Both levels run 0 (none)
     * to 100 (strongest), as the retouch seek bars give them.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smoothValue, float whiteValue) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float smooth = Math.max(0, Math.min(100, smoothValue)) / 100f;
        if (smooth > 0) {
            int[] blurred = boxBlur(px, w, h, Math.max(1, Math.round(smooth * 5)));
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                int r = (c >> 16) & 0xFF;
                int g = (c >> 8) & 0xFF;
                int b = c & 0xFF;
                float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
                float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
                if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) {
                    int s = blurred[i];
                    px[i] = argb(c >>> 24, r + (((s >> 16) & 0xFF) - r) * smooth,
                            g + (((s >> 8) & 0xFF) - g) * smooth, b + ((s & 0xFF) - b) * smooth);
                }
            }
        }
        float white = Math.max(0, Math.min(100, whiteValue));
        if (white > 0) {
            // Log curve: lifts darker tones most and keeps white at white.
            double beta = 1 + white / 10.0;
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xFF000000) | (curve[(c >> 16) & 0xFF] << 16) | (curve[(c >> 8) & 0xFF] << 8)
                        | curve[c & 0xFF];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Contrast around mid grey, saturation (0 gives grey), brightness added, then a gain per
     * channel.
     */
    private static void adjust(int[] px, float contrast, float saturation, float brightness,
            float gainR, float gainG, float gainB) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16) & 0xFF;
            float g = (c >> 8) & 0xFF;
            float b = c & 0xFF;
            float l = luma(r, g, b);
            r = l + (r - l) * saturation;
            g = l + (g - l) * saturation;
            b = l + (b - l) * saturation;
            r = (r - 128) * contrast + 128 + brightness;
            g = (g - 128) * contrast + 128 + brightness;
            b = (b - 128) * contrast + 128 + brightness;
            px[i] = argb(c >>> 24, r * gainR, g * gainG, b * gainB);
        }
    }

    /** Stretches the levels so the darkest and brightest 1% of pixels move towards black and white. */
    private static void autoLevels(int[] px) {
        int[] histogram = new int[256];
        for (int c : px) {
            histogram[(int) luma((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF)]++;
        }
        int cut = px.length / 100;
        int lo = 0;
        int sum = histogram[0];
        while (lo < 255 && sum <= cut) {
            sum += histogram[++lo];
        }
        int hi = 255;
        sum = histogram[255];
        while (hi > 0 && sum <= cut) {
            sum += histogram[--hi];
        }
        // Stretches by at most 255/175, so a nearly flat image keeps its look.
        lo = Math.min(lo, 40);
        hi = Math.max(hi, 215);
        float scale = 255f / (hi - lo);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c >>> 24, (((c >> 16) & 0xFF) - lo) * scale, (((c >> 8) & 0xFF) - lo) * scale,
                    ((c & 0xFF) - lo) * scale);
        }
    }

    private static void sepia(int[] px) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16) & 0xFF;
            float g = (c >> 8) & 0xFF;
            float b = c & 0xFF;
            px[i] = argb(c >>> 24, 0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
                    0.272f * r + 0.534f * g + 0.131f * b);
        }
    }

    /** Cyanotype: grey tones turned to blues. */
    private static void cyano(int[] px) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float l = luma((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF);
            px[i] = argb(c >>> 24, l * 0.6f, l * 0.85f + 30, l * 0.95f + 60);
        }
    }

    /** Darkens towards the corners; strength is the darkening at the corners. */
    private static void vignette(int[] px, int w, int h, float strength) {
        float cx = w / 2f;
        float cy = h / 2f;
        float max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int c = px[i];
                float d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                float f = 1 - strength * d;
                px[i] = argb(c >>> 24, ((c >> 16) & 0xFF) * f, ((c >> 8) & 0xFF) * f, (c & 0xFF) * f);
            }
        }
    }

    /** Local contrast: each pixel's difference from its blurred surroundings is doubled. */
    private static void hdr(int[] px, int w, int h) {
        int[] blurred = boxBlur(px, w, h, Math.max(2, Math.min(w, h) / 50));
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int s = blurred[i];
            float r = (c >> 16) & 0xFF;
            float g = (c >> 8) & 0xFF;
            float b = c & 0xFF;
            px[i] = argb(c >>> 24, 2 * r - ((s >> 16) & 0xFF), 2 * g - ((s >> 8) & 0xFF), 2 * b - (s & 0xFF));
        }
        adjust(px, 1, 1.1f, 0, 1, 1, 1);
    }

    /** Mean of each pixel's (2r+1)x(2r+1) box, edges clamped; alpha is kept. */
    private static int[] boxBlur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length];
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            blurLine(px, tmp, y * w, 1, w, r);
        }
        for (int x = 0; x < w; x++) {
            blurLine(tmp, out, x, w, h, r);
        }
        return out;
    }

    private static void blurLine(int[] in, int[] out, int start, int step, int n, int r) {
        int sr = 0;
        int sg = 0;
        int sb = 0;
        int count = 2 * r + 1;
        for (int k = -r; k <= r; k++) {
            int c = in[start + Math.max(0, Math.min(n - 1, k)) * step];
            sr += (c >> 16) & 0xFF;
            sg += (c >> 8) & 0xFF;
            sb += c & 0xFF;
        }
        for (int k = 0; k < n; k++) {
            int i = start + k * step;
            out[i] = (in[i] & 0xFF000000) | (sr / count << 16) | (sg / count << 8) | (sb / count);
            int add = in[start + Math.min(n - 1, k + r + 1) * step];
            int sub = in[start + Math.max(0, k - r) * step];
            sr += ((add >> 16) & 0xFF) - ((sub >> 16) & 0xFF);
            sg += ((add >> 8) & 0xFF) - ((sub >> 8) & 0xFF);
            sb += (add & 0xFF) - (sub & 0xFF);
        }
    }

    private static float luma(float r, float g, float b) {
        return 0.299f * r + 0.587f * g + 0.114f * b;
    }

    private static int argb(int a, float r, float g, float b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
