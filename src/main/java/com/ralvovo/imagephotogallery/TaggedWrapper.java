package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.compose.animation.core.ArcSpline;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import com.google.firebase.encoders.DataEncoder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.ClipData;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.zzbt;
import com.ralvovo.imagephotogallery.edit.views.SaturationEffectView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Multi-purpose wrapper; which members apply depends on {@link #kind}.
 */
public class TaggedWrapper implements MenuCallback, ClipContentSource, InstanceProvider, ActivityResultCallback, ValueMapper, FileStore {

    public final int kind;
    public Object value;

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    public long getMaximumVelocity(long j) {
        VelocityLimits velocityLimits = (VelocityLimits) this.value;
        Objects.requireNonNull(velocityLimits);
        if (!(VelocityCodec.toFloatX(j) > 0.0f) || !(VelocityCodec.toFloatY(j) > 0.0f)) {
            ThrowHelpersKt.throwIllegalState("maximumVelocity should be a positive value. You specified=" + VelocityCodec.describe(j));
        }
        return VelocityUtils.packVelocity(velocityLimits.xLimiter.calculateVelocity(VelocityCodec.toFloatX(j)), velocityLimits.yLimiter.calculateVelocity(VelocityCodec.toFloatY(j)));
    }

    public TaggedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.value = new ConcurrentHashMap(16);
                return;
            case 16:
                return;
            case 21:
                this.value = new VelocityLimits();
                return;
            default:
                this.value = StateFlowKt.MutableStateFlow(IntSentinel.UNSET);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = SaturationEffectView.DEFAULT_TYPE;
        ((SaturationEffectView) this.value).getClass();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(((Float) obj).floatValue());
        return new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        // FragmentManager keeps the queue of requests its fragments launched (fragment and request
        // code) private and no public call pops it; the library's own FragmentManager registers
        // and runs this callback itself, so here the result is only checked.
        Objects.requireNonNull(fragmentManager);
        activityResult.getResultCode();
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        MenuDelegate menuDelegate = (MenuDelegate) this.value;
        if (menuBuilder == menuDelegate.currentMenu) {
            return false;
        }
        menuDelegate.selectedId = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
        MenuCallback menuCallback = menuDelegate.callback;
        return menuCallback != null && menuCallback.onOpenSubMenu(menuBuilder);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void delete(String str) {
        WebpTagDirectory webpTagDirectory = new WebpTagDirectory();
        webpTagDirectory.addError(str);
        ((PathBuilder) this.value).addDirectory(webpTagDirectory);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public Object getInstance() throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // Try each available provider, remembering the first failure.
        Exception firstException = null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Provider provider2 = (Provider) it.next();
            try {
                return ((CipherFactory) this.value).createCipher(provider2);
            } catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstException);
    }

    @Override
    public boolean hasKey(String str) {
        return false;
    }

    @Override
    public boolean isFresh(String str) {
        return str.equals("VP8X") || str.equals("VP8L") || str.equals("VP8 ") || str.equals("EXIF") || str.equals("ICCP") || str.equals("XMP ");
    }

    @Override
    public boolean isLocked(String str) {
        return str.equals("WEBP");
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuCallback menuCallback = ((MenuDelegate) this.value).callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, z);
        }
    }

    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    public LimitHolder getStateValue() {
        return (LimitHolder) ((MutableStateFlow) this.value).getValue();
    }

    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The built JSON encoder writes the value and flushes the writer.
            ((DataEncoder) this.value).encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public void requestFocusSafely() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View focusView;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusView = view;
        } else {
            focusView = view.getRootView().findFocus();
        }
        if (focusView == null) {
            focusView = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusView != null && focusView.hasWindowFocus()) {
            focusView.post(new ViewActionRunnable(1, focusView));
        }
    }

    public void updateState(LimitHolder limitHolder) {
        MutableStateFlow atomicValue;
        Object obj;
        LimitHolder limitHolder2;
        Intrinsics.checkNotNullParameter(limitHolder, "newState");
        do {
            atomicValue = (MutableStateFlow) this.value;
            obj = atomicValue.getValue();
            limitHolder2 = (LimitHolder) obj;
            // Keep the current state unless the new one replaces it.
            if (!(limitHolder2 instanceof ReadErrorState) && !Intrinsics.areEqual(limitHolder2, IntSentinel.UNSET)) {
                if (!(limitHolder2 instanceof BoundedState)) {
                    if (!(limitHolder2 instanceof Marker)) {
                        throw new ErrorCodeException(false);
                    }
                    continue;
                }
                if (limitHolder.limit <= limitHolder2.limit) {
                    continue;
                }
            }
            limitHolder2 = limitHolder;
        } while (!atomicValue.compareAndSet(obj, limitHolder2));
    }

    @Override
    public void write(String str, byte[] bArr) {
        PathBuilder pathBuilder = (PathBuilder) this.value;
        WebpTagDirectory webpTagDirectory = new WebpTagDirectory();
        if (str.equals("EXIF")) {
            // No EXIF reader is served; the chunk is noted on the WebP directory.
            webpTagDirectory.addError("EXIF chunk not read");
            pathBuilder.addDirectory(webpTagDirectory);
            return;
        }
        if (str.equals("ICCP")) {
            webpTagDirectory.addError("ICC chunk not read");
            pathBuilder.addDirectory(webpTagDirectory);
            return;
        }
        if (str.equals("XMP ")) {
            webpTagDirectory.addError("XMP chunk not read");
            pathBuilder.addDirectory(webpTagDirectory);
            return;
        }
        if (str.equals("VP8X") && bArr.length == 10) {
            ByteArraySlice byteArraySlice = new ByteArraySlice(bArr, 0);
            byteArraySlice.motorolaByteOrder = false;
            try {
                byteArraySlice.checkRange(0, 1);
                int byteAt = (byteArraySlice.byteAt(0) >> 1) & 1;
                boolean z = byteAt == 1;
                byteArraySlice.checkRange(0, 1);
                int byteAt2 = (byteArraySlice.byteAt(0) >> 4) & 1;
                boolean z2 = byteAt2 == 1;
                int readBits = byteArraySlice.readInt24(4);
                int readBits2 = byteArraySlice.readInt24(7);
                webpTagDirectory.setInt(2, readBits + 1);
                webpTagDirectory.setInt(1, readBits2 + 1);
                webpTagDirectory.setBoolean(3, z2);
                webpTagDirectory.setBoolean(4, z);
                pathBuilder.addDirectory(webpTagDirectory);
                return;
            } catch (IOException e) {
                webpTagDirectory.addError(e.getMessage());
                return;
            }
        }
        if (str.equals("VP8L") && bArr.length > 4) {
            ByteArraySlice byteArraySlice2 = new ByteArraySlice(bArr, 0);
            byteArraySlice2.motorolaByteOrder = false;
            try {
                if (byteArraySlice2.readByte(0) != 47) {
                    return;
                }
                int readUInt8 = byteArraySlice2.readUInt8(1);
                int readUInt82 = byteArraySlice2.readUInt8(2);
                int readUInt83 = byteArraySlice2.readUInt8(3);
                int readUInt84 = byteArraySlice2.readUInt8(4);
                int i = readUInt8 | ((readUInt82 & 63) << 8);
                webpTagDirectory.setInt(2, i + 1);
                webpTagDirectory.setInt(1, (((readUInt84 & 15) << 10) | (readUInt83 << 2) | ((readUInt82 & 192) >> 6)) + 1);
                pathBuilder.addDirectory(webpTagDirectory);
                return;
            } catch (IOException e2) {
                webpTagDirectory.addError(e2.getMessage());
                return;
            }
        }
        if (str.equals("VP8 ") && bArr.length > 9) {
            ByteArraySlice byteArraySlice3 = new ByteArraySlice(bArr, 0);
            byteArraySlice3.motorolaByteOrder = false;
            try {
                if (byteArraySlice3.readUInt8(3) == 157 && byteArraySlice3.readUInt8(4) == 1 && byteArraySlice3.readUInt8(5) == 42) {
                    webpTagDirectory.setInt(2, byteArraySlice3.readUInt16(6));
                    webpTagDirectory.setInt(1, byteArraySlice3.readUInt16(8));
                    pathBuilder.addDirectory(webpTagDirectory);
                }
            } catch (IOException e3) {
                webpTagDirectory.addError(e3.getMessage());
            }
        }
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((CodedOutputStream) this.value).writeBool(i, z);
    }

    public void writeDouble(double d, int i) throws IOException {
        ((CodedOutputStream) this.value).writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeEnum(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeInt32(i, i2);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeFixed32(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.value).writeFixed64(i, j);
    }

    public void writeFloat(float f, int i) throws IOException {
        ((CodedOutputStream) this.value).writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeGroup(int i, Object obj, Object messageWriterSchema) throws IOException {
        // The library's public group writer emits the start tag, the message and the end tag.
        MessageLite message = (MessageLite) obj;
        CodedOutputStream codedOutput = (CodedOutputStream) this.value;
        codedOutput.writeGroup(i, message);
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeInt32(i, i2);
    }

    public void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeFixed32(i, i2);
    }

    public void writeInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(i, j);
    }

    public void writeMessage(int i, ByteString byteString) throws IOException {
        ((CodedOutputStream) this.value).writeBytes(i, byteString);
    }

    public void writeMessageField(int i, Object obj, Object messageWriterSchema) throws IOException {
        CodedOutputStream codedOutput = (CodedOutputStream) this.value;
        MessageLite message = (MessageLite) obj;
        // Writes the length-delimited tag, the size and the message, like the library's writer.
        codedOutput.writeMessage(i, message);
    }

    public void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.value).writeFixed64(i, j);
    }

    // ZigZag encoding
    public void writeSInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    // ZigZag encoding
    public void writeSInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.value).writeUInt32(i, i2);
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.value).writeUInt64(i, j);
    }

    public void notifyAutofillVisibility(View view, int i, boolean z) {
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.value).notifyViewVisibilityChanged(view, i, z);
        }
    }

    public void applyPostScale(float f, float f2, float f3) {
        PhotoAttacher photoAttacher = (PhotoAttacher) this.value;
        if (photoAttacher.getCurrentScale() < photoAttacher.maxScale || f < 1.0f) {
            photoAttacher.getClass();
            photoAttacher.displayMatrix.postScale(f, f, f2, f3);
            photoAttacher.updateDisplay();
        }
    }

    public File getNetworkCacheDir() {
        ActivityResultHandler activityResultHandler = (ActivityResultHandler) this.value;
        Objects.requireNonNull(activityResultHandler);
        File file = new File(((Context) activityResultHandler.context).getCacheDir(), "lottie_network_cache");
        if (!file.isFile()) {
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        file.delete();
        file.mkdirs();
        return file;
    }

    public void hideSoftInput() {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setProductList(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductItem productItem = (ProductItem) it.next();
                if (!"play_pass_subs".equals(productItem.productType)) {
                    hashSet.add(productItem.productType);
                }
            }
            if (hashSet.size() <= 1) {
                this.value = zzbt.zzj(arrayList);
                return;
            } else {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
        } else {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
    }

    public File writeCacheFile(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, fileExtension, true);
        File file = new File(getNetworkCacheDir(), buildCacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        fileOutputStream.flush();
                        return file;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public static String buildCacheFileName(String str, FileExtension fileExtension, boolean z) {
        String str2 = fileExtension.extension;
        if (z) {
            str2 = ".temp" + str2;
        }
        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - str2.length();
        // Names that are too long are replaced by their MD5 hex digest.
        if (replaceAll.length() > length) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    sb.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return GalleryHelpersKt.concatThree("lottie_cache_", replaceAll, str2);
    }

    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public TaggedWrapper(int[] iArr, float[] fArr, float[][] fArr2) {
        this.kind = 3;
        int i3 = 0;
        int length = fArr.length - 1;
        ArcSpline.Arc[][] pathSegmentArr = new ArcSpline.Arc[length][];
        int lastArcMode = 1;
        int i4 = 1;
        while (i3 < length) {
            switch (iArr[i3]) {
                case 0:
                    i4 = 3;
                    break;
                case 1:
                    lastArcMode = 1;
                    i4 = lastArcMode;
                    break;
                case 2:
                    lastArcMode = 2;
                    i4 = lastArcMode;
                    break;
                case 3:
                    // Alternates with the previous arc mode.
                    lastArcMode = lastArcMode != 1 ? 1 : 2;
                    i4 = lastArcMode;
                    break;
                case 4:
                    i4 = 4;
                    break;
                case 5:
                    i4 = 5;
                    break;
            }
            float[] fArr3 = fArr2[i3];
            int i7 = i3 + 1;
            float[] fArr4 = fArr2[i7];
            float f = fArr[i3];
            float f2 = fArr[i7];
            ArcSpline.Arc[] pathSegmentArr3 = new ArcSpline.Arc[fArr3.length / 2 + fArr3.length % 2];
            for (int i8 = 0; i8 < pathSegmentArr3.length; i8++) {
                int i9 = i8 * 2;
                pathSegmentArr3[i8] = new ArcSpline.Arc(i4, f, f2, fArr3[i9], fArr3[i9 + 1], fArr4[i9], fArr4[i9 + 1]);
            }
            pathSegmentArr[i3] = pathSegmentArr3;
            i3 = i7;
        }
        this.value = pathSegmentArr;
    }

    public TaggedWrapper(EditText editText) {
        this.kind = 9;
        // The library helper adds the emoji text watcher and the editable factory to the field.
        this.value = new EmojiEditTextHelper(editText);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    public TaggedWrapper(CodedOutputStream codedOutput) {
        this.kind = 5;
        Objects.requireNonNull(codedOutput, "output");
        this.value = codedOutput;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.kind = 6;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public Object getCachedValue(Object descriptor, CacheKey cacheKey) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.value).get(descriptor);
        return map != null ? map.get(cacheKey) : null;
    }
}
