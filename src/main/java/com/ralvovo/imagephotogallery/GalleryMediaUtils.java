/*
 * Gathers static helpers for several separate jobs that share only this holder. Images are turned
 * into an H.264 MP4 slideshow with an AAC track. encodeImagesToVideo draws the frames,
 * drainEncoder writes encoded output, and writeAudioTrack copies audio. These three share the
 * static track indices, the muxer-started flag, the end-of-input flag and the queue of frame
 * times, so encodeImagesToVideo resets the last two before each run. An RDF/XMP DOM is parsed into
 * XmpNode trees: parsePropertyElements and parseNodeElement call each other recursively, and the
 * other parse helpers create nodes and qualifiers through addPropertyNode and addSimpleProperty.
 * The remaining helpers cover packed text ranges, paragraph binary searches, array and frame-slot
 * edits, coroutine suspension and view-tree or cache lookups.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Abstract and made only of static members, so it is used through its static methods and never
 * instantiated here.
 */
public abstract class GalleryMediaUtils {
    /**
     * Muxer track index of the AAC track that encodeImagesToVideo found in the audio file, or -1
     * when it found none. The field is public and static, so every caller of the encoder shares
     * it.
     */
    public static int audioTrackIndex = -1;
    /**
     * Set by drainEncoder when the encoder reports its output format and the video track is added
     * to the muxer. drainEncoder reads it afterwards for every sample it writes.
     */
    public static int videoTrackIndex = -1;
    /**
     * Becomes true once drainEncoder has started the muxer. drainEncoder writes encoded buffers
     * only while this is true and releases them unwritten otherwise.
     */
    public static boolean muxerStarted;
    /**
     * Switches drainEncoder from polling with a zero timeout to waiting without limit.
     * encodeImagesToVideo clears it at the start and sets it only after signalling end of input.
     */
    private static boolean endOfInputSignalled;
    /**
     * FIFO of presentation times, one pushed per drawn frame. drainEncoder takes one per
     * non-config output buffer, so written frames get the times in the order they were drawn
     * rather than the codec's own times.
     */
    private static final java.util.ArrayDeque<Long> pendingFrameTimesUs = new java.util.ArrayDeque<>();

    /**
     * Returns normally for any non-null obj. Otherwise it throws a NullPointerException whose
     * message is str.
     */
    public static void requireNotNull(Object obj, String str) {
        if (obj == null) throw new NullPointerException(str);
    }

    /**
     * Copies compressed samples unchanged from the first track of audioPath whose MIME starts with
     * "audio/" into trackIndex of an already started muxer. It stops at the end of the data or at
     * the first sample later than totalDurationUs.
     */
    public static void writeAudioTrack(
            android.media.MediaMuxer muxer,
            String audioPath,
            int trackIndex,
            long totalDurationUs) throws java.io.IOException {

        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        extractor.setDataSource(audioPath);

        // Picks the first matching track and stops; if no track matches, nothing is selected.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            android.media.MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(android.media.MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                break;
            }
        }

        // One 1 MiB buffer is reused for every sample, and each sample is written out before the
        // next read overwrites it.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(1024 * 1024);
        android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();

        // readSampleData returns the sample size, or a negative value at the end of data.
        // Assigning it to info.size inside the condition both ends the loop and gives
        // writeSampleData the length to copy.
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
            long time = extractor.getSampleTime();

            // Cap audio to video duration
            if (time > totalDurationUs) break;

            info.offset = 0;
            info.flags = extractor.getSampleFlags();
            // Source timestamps pass straight through. With a cap of 3,000,000 µs, a sample at
            // 3,000,000 is written, and a sample at 3,000,033 ends the loop before it is written.
            info.presentationTimeUs = extractor.getSampleTime();

            muxer.writeSampleData(trackIndex, buffer, info);
            // Advancing after each write moves to the next sample; without it the same sample
            // would be read again on every pass.
            extractor.advance();
        }

        extractor.release();
    }

    /**
     * Builds the output as H.264 video. Each image is decoded, turned upright from its EXIF
     * orientation, fitted with its aspect ratio onto a black 720×1280 frame and drawn to the
     * encoder's input surface once per frame of its slide. After the video, the audio is copied,
     * capped at the slideshow length. Any exception is rethrown wrapped in an
     * IllegalStateException.
     */
    public static void encodeImagesToVideo(
            android.content.Context context,
            java.util.ArrayList<android.net.Uri> imageUris,
            String audioPath,
            String outputPath) {

        int width = 720;
        int height = 1280;
        // Together with fps this gives (int) (1.5 × 30) = 45 identical frames per image.
        float secondsPerImage = 1.5f;
        int fps = 30;

        android.media.MediaFormat format =
                android.media.MediaFormat.createVideoFormat(
                        android.media.MediaFormat.MIMETYPE_VIDEO_AVC, width, height);

        // The surface color format means frames reach the codec through the Surface from
        // createInputSurface, not through input byte buffers.
        format.setInteger(
                android.media.MediaFormat.KEY_COLOR_FORMAT,
                android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

        // The bitrate is 20 Mbit/s, and the next two keys ask for 30 fps with a key frame every
        // second.
        format.setInteger(android.media.MediaFormat.KEY_BIT_RATE, 20_000_000);
        format.setInteger(android.media.MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(android.media.MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        android.media.MediaCodec encoder = null;
        Surface inputSurface = null;
        android.media.MediaMuxer muxer = null;
        try {
            // Both pieces of shared state are reset here so that times or flags left over from an
            // earlier run cannot stamp or block this run's frames.
            endOfInputSignalled = false;
            pendingFrameTimesUs.clear();
            encoder =
                    android.media.MediaCodec.createEncoderByType(
                            android.media.MediaFormat.MIMETYPE_VIDEO_AVC);

            // MediaCodec needs configure before createInputSurface, and createInputSurface before
            // start.
            encoder.configure(format, null, null, android.media.MediaCodec.CONFIGURE_FLAG_ENCODE);

            inputSurface = encoder.createInputSurface();
            encoder.start();

            java.io.File outputFile = new java.io.File(outputPath);
            // A file already at outputPath is deleted first, and the result of delete is not
            // checked.
            if (outputFile.exists())
                outputFile.delete();

            muxer =
                    new android.media.MediaMuxer(
                            outputPath,
                            android.media.MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            // The audio track is added before the first drain, because MediaMuxer accepts addTrack
            // only before start, and drainEncoder starts the muxer at the encoder's first format
            // change.
            int foundAudioTrack = -1;
            android.media.MediaExtractor audioExtractor = new android.media.MediaExtractor();
            audioExtractor.setDataSource(audioPath);

            for (int i = 0; i < audioExtractor.getTrackCount(); i++) {
                android.media.MediaFormat audioFormat = audioExtractor.getTrackFormat(i);
                String mime = audioFormat.getString(android.media.MediaFormat.KEY_MIME);
                // Only a track whose MIME starts with the AAC type is added here; if there is
                // none, foundAudioTrack stays -1 and audio is skipped later.
                if (mime != null && mime.startsWith(android.media.MediaFormat.MIMETYPE_AUDIO_AAC)) {
                    foundAudioTrack = muxer.addTrack(audioFormat);
                    break;
                }
            }

            audioExtractor.release();
            audioTrackIndex = foundAudioTrack;

            // Accumulates across all slides, so each frame's time continues from the previous
            // slide's last frame.
            long presentationTimeUs = 0;
            int framesPerSlide = (int) (secondsPerImage * fps);

            for (android.net.Uri uri : imageUris) {
                android.graphics.Bitmap original;
                // try-with-resources closes the stream once decoding returns; a null bitmap means
                // the data could not be decoded.
                try (java.io.InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
                    original = android.graphics.BitmapFactory.decodeStream(imageStream);
                }

                // An image that cannot be decoded is skipped and adds no frames.
                if (original == null) continue;

                int orientation;
                // A second stream is opened because decoding consumed the first one, and
                // ExifInterface has to read from the start.
                try (java.io.InputStream exifStream = context.getContentResolver().openInputStream(uri)) {
                    orientation = new ExifInterface(exifStream)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
                int rotation;
                // Only the three pure rotation tags turn the image; mirrored or transposed
                // orientations fall through to 0, like a missing tag.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotation = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotation = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotation = 270;
                } else {
                    rotation = 0;
                }

                Bitmap rotated;
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // The matrix rotates the whole bitmap, with filtering on. For 90 or 270
                    // degrees, width and height swap in the result.
                    rotated = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                } else {
                    rotated = original;
                }

                // Fit the image inside the frame while keeping its aspect ratio
                float aspect = (float) rotated.getWidth() / rotated.getHeight();
                int scaledWidth;
                int scaledHeight;
                // The frame ratio is 720/1280 = 0.5625. A 4000×3000 photo (aspect 1.333) is wider,
                // so it gets a width of 720 and a height of (int) (720 / 1.333) = 540. A 1080×1920
                // photo (aspect 0.5625) is not wider, so it gets a height of 1280 and a width of
                // (int) (1280 × 0.5625) = 720.
                if (aspect > (float) width / height) {
                    scaledHeight = (int) (width / aspect);
                    scaledWidth = width;
                } else {
                    scaledWidth = (int) (height * aspect);
                    scaledHeight = height;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(rotated, scaledWidth, scaledHeight, true);

                // The full-size ARGB_8888 canvas that is later copied onto the encoder surface.
                android.graphics.Bitmap frame =
                        android.graphics.Bitmap.createBitmap(
                                width, height, android.graphics.Bitmap.Config.ARGB_8888);

                android.graphics.Canvas canvas = new android.graphics.Canvas(frame);
                canvas.drawColor(android.graphics.Color.BLACK);

                // Centers the image on the frame. For the 720×540 case, left = 0 and top = (1280 −
                // 540) / 2 = 370, leaving black bars above and below.
                float left = (width - scaledWidth) / 2f;
                float top = (height - scaledHeight) / 2f;
                canvas.drawBitmap(scaled, left, top, null);

                // Identity checks stop a bitmap from being recycled twice. scaled may be the same
                // object as rotated, and rotated is the same object as original when there is no
                // rotation.
                if (scaled != rotated) scaled.recycle();
                if (rotated != original) rotated.recycle();
                original.recycle();

                // The same finished frame is posted 45 times, and each posted surface buffer
                // becomes one encoded video frame.
                for (int i = 0; i < framesPerSlide; i++) {
                    // Each lockHardwareCanvas must be paired with unlockCanvasAndPost, which hands
                    // the drawn buffer to the encoder.
                    android.graphics.Canvas surfaceCanvas = inputSurface.lockHardwareCanvas();
                    surfaceCanvas.drawBitmap(frame, 0, 0, null);
                    inputSurface.unlockCanvasAndPost(surfaceCanvas);

                    // 1_000_000 / 30 is integer division, giving 33,333 µs per frame. The first
                    // frame is stamped 33,333, and the 45th frame ends at 1,499,985 rather than
                    // exactly 1.5 s.
                    presentationTimeUs += 1_000_000L / fps;
                    // The time is queued before draining, so that the output buffer for this frame
                    // finds its entry at the head of the queue.
                    pendingFrameTimesUs.add(presentationTimeUs);
                    // Drains without waiting after every frame, so encoded output is taken off the
                    // codec while frames are still being drawn.
                    drainEncoder(encoder, muxer, presentationTimeUs);
                }

                frame.recycle();
            }

            // After end of input, endOfInputSignalled makes the final drain wait for each buffer
            // until the end-of-stream buffer arrives.
            encoder.signalEndOfInputStream();
            endOfInputSignalled = true;
            drainEncoder(encoder, muxer, presentationTimeUs);

            // Counts every URI at 1.5 s each; four images give 4 × 1.5 × 1,000,000 = 6,000,000 µs.
            // The product is computed in float before it is cast to long.
            long totalDurationUs =
                    (long) (imageUris.size() * secondsPerImage * 1_000_000L);

            // Audio is written only after all video has been drained, by which time the muxer was
            // started in drainEncoder; its samples follow the video samples in write order.
            int audioTrack = audioTrackIndex;
            if (audioTrack != -1) {
                writeAudioTrack(muxer, audioPath, audioTrack, totalDurationUs);
            }

            // Encoder and muxer are stopped before they are released; the muxer has to be stopped
            // to finish the MP4 file.
            encoder.stop();
            encoder.release();
            muxer.stop();
            muxer.release();
        } catch (Exception e) {
            // The caller shows a failed render (MemorySaveTask 1) only when this throws.
            throw new IllegalStateException("video encoding failed", e);
        } finally {
            // Runs on success and on failure, releasing whichever of the three objects was
            // created.
            if (inputSurface != null) inputSurface.release();
            if (encoder != null) encoder.release();
            if (muxer != null) muxer.release();
        }
    }

    /**
     * Pulls every output buffer the encoder has ready without waiting (timeout 0) and stops at
     * INFO_TRY_AGAIN_LATER or at an end-of-stream buffer; once end of input is signalled it waits
     * for each buffer until the end-of-stream buffer. Each written frame is stamped with the next
     * time queued by the caller (config buffers with presentationTimeUs), not the codec's time.
     */
    public static void drainEncoder(
            android.media.MediaCodec encoder,
            android.media.MediaMuxer muxer,
            long presentationTimeUs) {

        // One BufferInfo is refilled by every dequeue call in this drain.
        android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();
        while (true) {
            // A timeout of 0 returns at once; -1 waits until a buffer or a status is available.
            int outIndex = encoder.dequeueOutputBuffer(info, endOfInputSignalled ? -1 : 0);
            // With no output ready, the drain ends and the caller goes on drawing frames.
            if (outIndex == android.media.MediaCodec.INFO_TRY_AGAIN_LATER) break;
            // The format arrives before the first data buffer. The video track is added from it
            // and the muxer is started here, so every addTrack, including the audio track's, must
            // already have happened.
            if (outIndex == android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                videoTrackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
                continue;
            }
            // Any other negative status returned by dequeueOutputBuffer is skipped, and the loop
            // dequeues again.
            if (outIndex < 0) continue;

            java.nio.ByteBuffer data = encoder.getOutputBuffer(outIndex);
            if (data != null && info.size > 0 && muxerStarted) {
                // Config buffers take no time from the queue. With a queue of [33,333, 66,666], a
                // config buffer followed by two frames writes the frames at 33,333 and 66,666, and
                // the config buffer uses presentationTimeUs.
                Long frameTimeUs = (info.flags & android.media.MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0
                        ? pendingFrameTimesUs.poll() : null;
                info.presentationTimeUs = frameTimeUs != null ? frameTimeUs : presentationTimeUs;
                muxer.writeSampleData(videoTrackIndex, data, info);
            }
            // Every dequeued buffer is handed back to the codec, whether or not it was written;
            // otherwise the codec runs out of output buffers.
            encoder.releaseOutputBuffer(outIndex, false);

            if ((info.flags & android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
        }
    }

    /**
     * Reads the local from the composition that marker20 is composing.
     */
    public static Composer getRegisteredComponent(Composer marker20) {
        CompositionLocal key = ComposerKeys.KEY;
        return (Composer) marker20.consume(key);
    }

    /**
     * Walks the chain from nodeList.head for the first node with kind bit 8 that is an
     * ContentDrawHandler, descending into ContainerNode delegates depth first; IndexMap holds delegates
     * still to visit. checkNotNull below fails when none is found.
     */
    public static final FontSpec createCoordinatorFor(LayoutNodeHolder layoutNodeHolder, boolean z) {
        LayoutNodeHolder nodeList = layoutNodeHolder;
        // When no node in the chain has kind bit 8, the walk is skipped, layoutNode2 stays null,
        // and the check below fails.
        int aggregateKinds = nodeList.layoutNode.getAggregateChildKindSet$ui() & 8;
        LayoutNode layoutNode2 = null;
        if (aggregateKinds != 0) {
            search:
            for (LayoutNode layoutNode3 = nodeList.layoutNode; layoutNode3 != null; layoutNode3 = layoutNode3.getChild$ui()) {
                if ((layoutNode3.getKindSet$ui() & 8) != 0) {
                    LayoutNode layoutNode4 = layoutNode3;
                    IndexMap indexMap = null;
                    while (layoutNode4 != null) {
                        if (layoutNode4 instanceof ContentDrawHandler) {
                            layoutNode2 = layoutNode4;
                            break search;
                        }
                        if ((layoutNode4.getKindSet$ui() & 8) != 0 && (layoutNode4 instanceof ContainerNode)) {
                            int i = 0;
                            // Counts the delegates that carry bit 8. The first one replaces the
                            // current node. Each later one causes the current node, if still set,
                            // and that delegate to be pushed onto indexMap. For delegates A and B,
                            // A becomes current, then A and B are both pushed and the current node
                            // is cleared.
                            for (LayoutNode layoutNode5 = ((ContainerNode) layoutNode4).delegate; layoutNode5 != null; layoutNode5 = layoutNode5.getChild$ui()) {
                                if ((layoutNode5.getKindSet$ui() & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        layoutNode4 = layoutNode5;
                                    } else {
                                        if (indexMap == null) {
                                            indexMap = new IndexMap(new LayoutNode[16]);
                                        }
                                        if (layoutNode4 != null) {
                                            indexMap.add(layoutNode4);
                                            layoutNode4 = null;
                                        }
                                        indexMap.add(layoutNode5);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly without the stack
                            if (i == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending node from indexMap; the inner loop ends when
                        // popNode yields null.
                        layoutNode4 = ComposableFunctions.popNode(indexMap);
                    }
                }
                // Stops the outer walk once nothing further down the chain has bit 8.
                if ((layoutNode3.getAggregateChildKindSet$ui() & 8) == 0) break;
            }
        }
        Intrinsics.checkNotNull(layoutNode2);
        LayoutNode node$ui = ((LayoutNode) ((ContentDrawHandler) layoutNode2)).getNode();
        InteractionState interactionState = layoutNodeHolder.getInteractionState();
        // A new InteractionState is used when the holder has none.
        InteractionState state = interactionState == null ? new InteractionState() : interactionState;
        return new FontSpec(node$ui, z, layoutNodeHolder, state);
    }

    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            // Start and end are reported through ThrowHelpers.throwIllegalArgument when either is
            // negative.
            ThrowHelpers.throwIllegalArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // Start goes in the high 32 bits and end in the low 32, masked so the int cannot
        // sign-extend over the start. (3, 7) packs to 3 × 2^32 + 7 = 12,884,901,895.
        long packed = (((long) i) << 32) | (((long) i2) & 4294967295L);
        int marker = TextRange2.ZERO_INDEX;
        return packed;
    }

    public static final Object[] insertTwo(Object[] objArr, int i, Object obj, Object obj2) {
        // Returns a new array two slots longer. Elements from index i onward shift right by two,
        // and obj and obj2 fill slots i and i + 1. For [a, b, c] with i = 1, the result is [a,
        // obj, obj2, b, c]; i may range from 0 to length.
        Object[] copyOf = new Object[objArr.length + 2];
        System.arraycopy(objArr, 0, copyOf, 0, i);
        System.arraycopy(objArr, i, copyOf, i + 2, objArr.length - i);
        copyOf[i] = obj;
        copyOf[i + 1] = obj2;
        return copyOf;
    }

    public static final Object[] removeTwo(int i, Object[] objArr) {
        // Returns a copy without the elements at i and i + 1; [a, b, c, d] with i = 1 gives [a,
        // d]. The input array is left unchanged.
        Object[] copyOf = new Object[objArr.length - 2];
        System.arraycopy(objArr, 0, copyOf, 0, i);
        System.arraycopy(objArr, i + 2, copyOf, i, objArr.length - i - 2);
        return copyOf;
    }

    public static final Object[] removeOne(int i, Object[] objArr) {
        // Returns a copy without the element at i; [a, b, c] with i = 2 gives [a, b].
        Object[] copyOf = new Object[objArr.length - 1];
        System.arraycopy(objArr, 0, copyOf, 0, i);
        System.arraycopy(objArr, i + 1, copyOf, i, objArr.length - i - 1);
        return copyOf;
    }

    public static final void setTwoSlots(FrameBuffer frameBuffer, int i, Object obj, int i2, Object obj2) {
        // frameStart is the offset in values where the top frame's objects begin. With valueCount
        // 10 and a top frame holding 4 objects, it is 6, so slot 1 writes index 7.
        int frameStart = frameBuffer.valueCount - frameBuffer.frames[frameBuffer.frameCount - 1].objectCount;
        Object[] objArr = frameBuffer.values;
        objArr[i + frameStart] = obj;
        objArr[frameStart + i2] = obj2;
    }

    public static final long clampRange(int i, long j) {
        int marker = TextRange2.ZERO_INDEX;
        // The high 32 bits hold the start and the low 32 the end, as packRange stores them.
        int start = (int) (j >> 32);
        int clampedStart = start < 0 ? 0 : start;
        // Both ends are clamped to [0, i]. With i = 5, the range (2, 9) becomes (2, 5).
        if (clampedStart > i) {
            clampedStart = i;
        }
        int end = (int) (0xffffffffL & j);
        int clampedEnd = end >= 0 ? end : 0;
        if (clampedEnd > i) {
            clampedEnd = i;
        }
        // The original packed value is returned when neither end changed, so an unchanged range is
        // not packed again.
        return (clampedStart == start && clampedEnd == end) ? j : packRange(clampedStart, clampedEnd);
    }

    public static final boolean isPointInBounds(Rect2 rect2, float f, float f2) {
        // Inclusive on all four edges, so a point lying exactly on right or bottom counts as
        // inside.
        return f <= rect2.right && rect2.left <= f && f2 <= rect2.bottom && rect2.top <= f2;
    }

    public static void checkZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        // The order must be strict. Minimum 1 with medium 1 throws at the first check, and medium
        // 3 with maximum 3 throws at the second.
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static final Result.Failure createFailure(Throwable exception) {
        // Wraps a non-null throwable in a Result.Failure; throwOnFailure rethrows it later.
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * A Result.Failure rethrows its stored throwable as-is, checked or not, through sneakyThrow;
     * any other object counts as success and the method returns.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds a child named by the namespace prefix and local name to xmpNode, or, for an alias, to
     * the namespace node that createNamespaceNode returns for the context's root. It then checks
     * that the child's name fits the parent and returns the new node. The node is already added
     * when one of the later checks throws.
     */
    public static XmpNode addPropertyNode(ParseContext context, XmpNode xmpNode, Node propNode, String value, boolean isAlias) throws XmpException {
        XmpRegistry registry = XmpRegistry.instance;
        String elemName = propNode.getNamespaceURI();
        // Every element or attribute turned into a property must have a namespace URI.
        if (elemName == null) {
            throw new XmpException(
                    "XML namespace required for all elements and attributes",
                    202
            );
        }
        // The older Dublin Core namespace URI is read as the current one, so both forms end up
        // under one prefix.
        if ("http://purl.org/dc/1.1/".equals(elemName)) {
            elemName = "http://purl.org/dc/elements/1.1/";
        }
        String prefix = registry.findPrefix(elemName);
        // An unknown namespace is registered with the element's own prefix, or with "_dflt" when
        // the element has none; the registry returns the prefix actually used.
        if (prefix == null) {
            String suggestedPrefix = (propNode.getPrefix() != null) ? propNode.getPrefix() : "_dflt";
            prefix = registry.registerNamespace(elemName, suggestedPrefix);
        }

        StringBuilder builder = ViewStateUtils.newBuilderFrom(prefix);
        builder.append(propNode.getLocalName());
        String qName = builder.toString();
        boolean isList = false;
        XmpOptions options = new XmpOptions();

        if (isAlias) {
            xmpNode = XmpRegistry.createNamespaceNode(
                    context.rootNode, elemName, "_dflt", true);
            xmpNode.explicitQualifierFlag = false;
            // When the registry knows this qualified name, the root and namespace node are marked
            // explicit, and the new child is marked implicit through isList.
            if (registry.findProperty(qName) != null) {
                context.rootNode.explicitFlag = true;
                xmpNode.explicitFlag = true;
                isList = true;
            }
        }
        boolean isQualifier = "rdf:li".equals(qName);
        // Numbered items such as "rdf:_12" count like rdf:li. The loop starts just after "rdf:_"
        // and keeps isQualifier true only while every following character is a digit, so "rdf:_1a"
        // fails.
        if (qName.startsWith("rdf:_")) {
            isQualifier = true;
            for (int i = 5; i < qName.length(); i++) {
                isQualifier = isQualifier
                        ? (qName.charAt(i) >= '0' && qName.charAt(i) <= '9')
                        : isQualifier;
            }
        }
        boolean isValueNode = "rdf:value".equals(qName);
        XmpNode actualValue = new XmpNode(qName, value, options);
        actualValue.implicitFlag = isList;
        // rdf:value is inserted as the first child, which is where normalizeValueNode looks for it
        // with getChild(1).
        if (!isValueNode) {
            xmpNode.addChild(actualValue);
        } else {
            xmpNode.addChildFirst(actualValue);
        }

        if (isValueNode) {
            // rdf:value is accepted only under a non-alias parent whose options have flag 256. The
            // parent is then marked so that its caller runs normalizeValueNode on it.
            if (isAlias || !xmpNode.getOptions().hasFlag(256)) {
                throw new XmpException(
                        "Misplaced rdf:value element",
                        202
                );
            }
            xmpNode.implicitQualifierFlag = true;
        }

        boolean parentIsArray = xmpNode.getOptions().hasFlag(512);
        // A parent with flag 512 accepts only rdf:li or numbered items, which are renamed "[]".
        // Such items under any other parent, and other names under a flag-512 parent, throw.
        if (parentIsArray && isQualifier) {
            actualValue.name = "[]";
        } else if (!parentIsArray && isQualifier) {
            throw new XmpException("Misplaced rdf:li element",
                    202);
        } else {
            if (parentIsArray && !isQualifier) {
                throw new XmpException(
                        "Arrays cannot have arbitrary child names",
                        202
                );
            }
        }

        return actualValue;
    }

    /**
     * Builds a property from an element that has no children and gets its value only from
     * attributes. A first pass checks and classifies the attributes, then the node is added, and a
     * second pass turns the remaining attributes into qualifiers or struct fields.
     */
    public static void parseEmptyPropertyElement(ParseContext context, XmpNode xmpNode, Node propNode, boolean isValueNode) throws XmpException {
        if (propNode.hasChildNodes()) {
            throw new XmpException("Nested content not allowed with rdf:resource or property attributes",
                    202);
        }
        boolean hasValueAttr = false;
        boolean hasResourceAttr = false;
        boolean hasNodeIdAttr = false;
        boolean hasPropertyAttrs = false;
        Node valueAttr = null;
        String rdfValue = "";

        // First pass: namespace declarations are skipped. Kind 0 covers rdf:value (kept as the
        // value), xml:lang and plain property attributes; kind 2 (rdf:ID) is ignored; rdf:resource
        // and rdf:nodeID exclude each other, and rdf:resource excludes rdf:value. Any other RDF
        // term throws.
        for (int i = 0; i < propNode.getAttributes().getLength(); ++i) {
            Node attribute = propNode.getAttributes().item(i);

            if (!"xmlns".equals(attribute.getPrefix()) && !(attribute.getPrefix() == null && "xmlns".equals(attribute.getNodeName()))) {
                switch (getRdfTermKind(attribute)) {
                    case 0:
                        if ("value".equals(attribute.getLocalName()) && "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attribute.getNamespaceURI())) {
                            if (hasResourceAttr) {
                                throw new XmpException("Empty property element can't have both rdf:value and rdf:resource",
                                        203);
                            }

                            hasValueAttr = true;
                            valueAttr = attribute;
                        } else if (!"xml:lang".equals(attribute.getNodeName())) {
                            hasPropertyAttrs = true;
                        }
                        break;
                    case 2:
                        break;
                    case 5:
                        if (hasNodeIdAttr) {
                            throw new XmpException("Empty property element can't have both rdf:resource and rdf:nodeID",
                                    202);
                        }

                        if (hasValueAttr) {
                            throw new XmpException("Empty property element can't have both rdf:value and rdf:resource",
                                    203);
                        }

                        if (!hasValueAttr) {
                            valueAttr = attribute;
                        }

                        hasResourceAttr = true;
                        break;
                    case 6:
                        if (hasResourceAttr) {
                            throw new XmpException("Empty property element can't have both rdf:resource and rdf:nodeID",
                                    202);
                        }
                        hasNodeIdAttr = true;
                        break;
                    default:
                        throw new XmpException("Unrecognized attribute of empty property element",
                                202);
                }
            }
        }

        XmpNode newCompound = addPropertyNode(context, xmpNode, propNode, "", isValueNode);
        // Without a value or a resource, property attributes make the node a struct. Otherwise the
        // node takes the value or resource text, a resource sets flag 2, and hasPropertyAttrs is
        // cleared so that the second pass adds the other attributes as qualifiers.
        if (!hasValueAttr && !hasResourceAttr) {
            if (hasPropertyAttrs) {
                newCompound.getOptions().setStructured(true);
            } else {
                hasPropertyAttrs = false;
            }
        } else {
            newCompound.value = (valueAttr != null) ? valueAttr.getNodeValue() : rdfValue;
            if (!hasValueAttr) {
                newCompound.getOptions().setFlag(2, true);
            }
            hasPropertyAttrs = false;
        }

        // valueAttr is skipped here because its text has already become the node's value. For <x
        // rdf:resource="r" a:b="1"/>, the value is "r" and a:b is added as a qualifier.
        for (int i = 0; i < propNode.getAttributes().getLength(); ++i) {
            Node attribute = propNode.getAttributes().item(i);
            if (attribute != valueAttr && !"xmlns".equals(attribute.getPrefix()) && !(attribute.getPrefix() == null && "xmlns".equals(attribute.getNodeName()))) {
                switch (getRdfTermKind(attribute)) {
                    case 0:
                        // When the node is a struct, xml:lang still becomes a qualifier, and every
                        // other property attribute becomes a child through addPropertyNode.
                        if (!hasPropertyAttrs) {
                            addSimpleProperty(newCompound, attribute.getNodeName(), attribute.getNodeValue());
                        } else if ("xml:lang".equals(attribute.getNodeName())) {
                            addSimpleProperty(newCompound, "xml:lang", attribute.getNodeValue());
                        } else {
                            addPropertyNode(context, newCompound, attribute, attribute.getNodeValue(), false);
                        }
                        break;
                    case 2:
                        break;
                    case 5:
                        addSimpleProperty(newCompound, "rdf:resource", attribute.getNodeValue());
                        break;
                    case 6:
                        break;
                    default:
                        throw new XmpException("Unrecognized attribute of empty property element",
                                202);
                }
            }
        }
    }

    public static void parseLiteralProperty(ParseContext context, XmpNode xmpNode, Node propNode, boolean isValueNode) throws XmpException {
        // The node is created with a null value, which is replaced once the text children have
        // been joined.
        XmpNode newChild = addPropertyNode(context, xmpNode, propNode, null, isValueNode);

        for (int i = 0; i < propNode.getAttributes().getLength(); ++i) {
            Node attr = propNode.getAttributes().item(i);

            if (!"xmlns".equals(attr.getPrefix()) && !(attr.getPrefix() == null && "xmlns".equals(attr.getNodeName()))) {
                String attrNs = attr.getNamespaceURI();
                String attrLocal = attr.getLocalName();

                if ("xml:lang".equals(attr.getNodeName())) {
                    addSimpleProperty(newChild, "xml:lang", attr.getNodeValue());
                } else if (!"http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attrNs) || !"ID".equals(attrLocal) && !"datatype".equals(attrLocal)) {
                    throw new XmpException("Invalid attribute for literal property element",
                            202);
                }
            }
        }

        String propValue = "";
        // Text children are joined in order: "a" and "b" give "ab", and no children gives an empty
        // value. Any non-text child throws.
        for (int i = 0; i < propNode.getChildNodes().getLength(); ++i) {
            Node child = propNode.getChildNodes().item(i);
            if (child.getNodeType() != Node.TEXT_NODE) {
                throw new XmpException("Invalid child of literal property element",
                        202);
            }

            StringBuilder builder = ViewStateUtils.newBuilderFrom(propValue);
            builder.append(child.getNodeValue());
            propValue = builder.toString();
        }
        newChild.value = propValue;
    }

    public static void parseNodeElement(
            ParseContext context,
            XmpNode parent,
            Node nodeElement,
            boolean isTopLevel,
            TypeIndexRegistry typeIndexRegistry
    ) throws XmpException {
        // Only rdf:Description (kind 8) or a typed node (kind 0) can be a node element, and a
        // typed node is refused at top level.
        int nodeKind = getRdfTermKind(nodeElement);
        if (nodeKind != 8 && nodeKind != 0) {
            throw new XmpException(
                    "Node element must be rdf:Description or typed node",
                    202
            );
        }
        if (isTopLevel && nodeKind == 0) {
            throw new XmpException(
                    "Top level typed node not allowed",
                    203
            );
        }

        int idCount = 0;
        for (int i = 0; i < nodeElement.getAttributes().getLength(); ++i) {
            Node attr = nodeElement.getAttributes().item(i);
            if ("xmlns".equals(attr.getPrefix())
                    || (attr.getPrefix() == null && "xmlns".equals(attr.getNodeName()))) {
                continue;
            }

            int attrKind = getRdfTermKind(attr);
            switch (attrKind) {
                case 0: {
                    // A plain attribute on the node element becomes a simple property of parent;
                    // isTopLevel is passed on as addPropertyNode's isAlias argument.
                    addPropertyNode(context, parent, attr, attr.getNodeValue(), isTopLevel);
                    break;
                }
                case 3:
                case 2:
                case 6: {
                    // At most one of rdf:about, rdf:ID and rdf:nodeID may appear; a second one
                    // throws.
                    if (idCount > 0) {
                        throw new XmpException(
                                "Mutally exclusive about, ID, nodeID attributes",
                                202
                        );
                    }
                    idCount++;

                    // At top level, the first rdf:about names parent, and every later rdf:about
                    // must match that name. An empty name is replaced rather than compared.
                    if (isTopLevel && attrKind == 3) {
                        String parentName = parent.name;
                        if (parentName != null && parentName.length() > 0) {
                            if (!parent.name.equals(attr.getNodeValue())) {
                                throw new XmpException(
                                        "Mismatched top level rdf:about values",
                                        203
                                );
                            }
                        } else {
                            parent.name = attr.getNodeValue();
                        }
                    }
                    break;
                }
                default:
                    throw new XmpException(
                            "Invalid nodeElement attribute",
                            202
                    );
            }
        }

        // Property children are parsed last, after the attributes have been checked.
        parsePropertyElements(context, parent, nodeElement, isTopLevel, typeIndexRegistry);
    }

    public static void normalizeValueNode(XmpNode parent) throws XmpException {
        // Expects rdf:value as the first child, where addPropertyNode put it, and folds it into
        // parent: its value and children move up, and its qualifiers and parent's other children
        // become qualifiers of parent.
        XmpNode valueChild = parent.getChild(1);

        // When the value child has flag 64, its first qualifier moves to parent; if parent already
        // has flag 64 as well, the method throws.
        if (valueChild.getOptions().hasFlag(64)) {
            if (parent.getOptions().hasFlag(64)) {
                throw new XmpException(
                        "Redundant xml:lang for rdf:value element",
                        203
                );
            }
            XmpNode qualifier = valueChild.getQualifier(1);
            valueChild.removeQualifier(qualifier);
            parent.addQualifier(qualifier);
        }

        // The bound is read again on every pass, so it reflects the qualifier just removed above.
        for (int i = 1; i <= (valueChild.qualifiers != null ? valueChild.qualifiers.size() : 0); ++i) {
            parent.addQualifier(valueChild.getQualifier(i));
        }

        // Children after the value child, from the second onward, are added to parent as
        // qualifiers.
        for (int i = 2; i <= parent.getChildrenCount(); ++i) {
            parent.addQualifier(parent.getChild(i));
        }

        parent.implicitQualifierFlag = false;
        parent.getOptions().setStructured(false);
        XmpOptions parentOptions = parent.getOptions();
        XmpOptions valueOptions = valueChild.getOptions();
        if (valueOptions != null) {
            // The option flags are merged by bitwise OR, so parent keeps its own flags and gains
            // those of the value child.
            int mergedFlags = valueOptions.options | parentOptions.options;
            new XmpOptions(mergedFlags);
            parentOptions.options = mergedFlags;
        }
        parent.value = valueChild.value;
        // Parent's children are dropped and replaced by the value child's children, in their
        // order.
        parent.children = null;

        for (Iterator it = valueChild.iterateChildren(); it.hasNext(); ) {
            parent.addChild((XmpNode) it.next());
        }
    }

    public static void parsePropertyElements(ParseContext context, XmpNode xmpNode, Node propNodes, boolean isTopLevel, TypeIndexRegistry typeIndexRegistry) throws XmpException {
        // Whitespace-only text between elements is skipped; any other non-element child throws.
        for (int i = 0; i < propNodes.getChildNodes().getLength(); ++i) {
            Node currChild = propNodes.getChildNodes().item(i);
            if (!isWhitespaceText(currChild)) {
                if (currChild.getNodeType() != Node.ELEMENT_NODE) {
                    throw new XmpException("Expected property element node not found",
                            202);
                }

                // A maxIndex other than -1 stops the scan once the DOM child position passes it.
                // The position counts every child node, whitespace text included.
                if (xmpNode.getOptions().maxIndex != -1 && i > xmpNode.getOptions().maxIndex) {
                    break;
                }

                int rdfTermKind = getRdfTermKind(currChild);
                // Only kind 0 (ordinary names) and kind 9 (rdf:li) get past this check as property
                // element names.
                boolean isStandardNode = rdfTermKind == 8 || 10 <= rdfTermKind && rdfTermKind <= 12;

                // rdf:Description, the old terms and the core syntax terms are not property element names
                if (isStandardNode || (1 <= rdfTermKind && rdfTermKind <= 7)) {
                    throw new XmpException("Invalid property element name",
                            202);
                }

                NamedNodeMap attributes = currChild.getAttributes();

                ArrayList<String> nsDeclarations = null;
                // Namespace declarations are collected first and removed after the loop, so
                // removal does not shift the positions still being read. The removal changes the
                // DOM node itself.
                for (int j = 0; j < attributes.getLength(); ++j) {
                    Node attr = attributes.item(j);
                    if ("xmlns".equals(attr.getPrefix()) || (attr.getPrefix() == null && "xmlns".equals(attr.getNodeName()))) {
                        if (nsDeclarations == null) {
                            nsDeclarations = new ArrayList<>();
                        }
                        nsDeclarations.add(attr.getNodeName());
                    }
                }

                if (nsDeclarations != null) {
                    for (String nsAttrName : nsDeclarations) {
                        attributes.removeNamedItem(nsAttrName);
                    }
                }

                // With more than three attributes left, the element goes straight to
                // parseEmptyPropertyElement.
                if (attributes.getLength() > 3) {
                    parseEmptyPropertyElement(context, xmpNode, currChild, isTopLevel);
                } else {
                    boolean isComplexNode = false;
                    // The first attribute other than xml:lang decides the form: rdf:datatype means
                    // a literal, rdf:parseType is handled by its value, and any other attribute
                    // means an empty property element.
                    for (int j = 0; j < attributes.getLength(); ++j) {
                        Node currAttr = attributes.item(j);
                        String attrLocalName = currAttr.getLocalName();
                        String attrNs = currAttr.getNamespaceURI();
                        String attrValue = currAttr.getNodeValue();

                        if ("xml:lang".equals(currAttr.getNodeName()) && !("ID".equals(attrLocalName) && "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attrNs))) {
                            continue;
                        }

                        if ("datatype".equals(attrLocalName) && "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attrNs)) {
                            parseLiteralProperty(context, xmpNode, currChild, isTopLevel);
                            isComplexNode = true;
                            break;
                        }

                        if ("parseType".equals(attrLocalName) && "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attrNs)) {
                            if ("Literal".equals(attrValue)) {
                                throw new XmpException("ParseTypeLiteral property element not allowed",
                                        203);
                            }
                            // parseType="Resource" makes a struct node. Only xml:lang, rdf:ID and
                            // rdf:parseType are allowed on the element, and its children are
                            // parsed into the struct as non-top-level properties.
                            if ("Resource".equals(attrValue)) {
                                XmpNode resNode = addPropertyNode(context, xmpNode, currChild, "", isTopLevel);
                                resNode.getOptions().setStructured(true);
                                for (int k = 0; k < currChild.getAttributes().getLength(); ++k) {
                                    Node check = currChild.getAttributes().item(k);
                                    if ("xmlns".equals(check.getPrefix()) || (check.getPrefix() == null && "xmlns".equals(check.getNodeName()))) {
                                        continue;
                                    }

                                    String checkLocal = check.getLocalName();
                                    String checkNs = check.getNamespaceURI();
                                    if ("xml:lang".equals(check.getNodeName())) {
                                        addSimpleProperty(resNode, "xml:lang", check.getNodeValue());
                                        continue;
                                    }
                                    if (!"http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(checkNs) ||
                                            (!"ID".equals(checkLocal) && !"parseType".equals(checkLocal))) {
                                        throw new XmpException("Invalid attribute for ParseTypeResource property element",
                                                202);
                                    }
                                }

                                parsePropertyElements(context, resNode, currChild, false, typeIndexRegistry);
                                if (resNode.implicitQualifierFlag) {
                                    normalizeValueNode(resNode);
                                }
                                isComplexNode = true;
                                break;
                            }
                            if ("Collection".equals(attrValue)) {
                                throw new XmpException("ParseTypeCollection property element not allowed",
                                        203);
                            }
                            throw new XmpException("ParseTypeOther property element not allowed",
                                    203);
                        }
                        parseEmptyPropertyElement(context, xmpNode, currChild, isTopLevel);
                        isComplexNode = true;
                        break;
                    }

                    // With no deciding attribute, text-only content, whitespace included, becomes
                    // a literal. A top-level iX:changes element with element content is skipped
                    // and adds no node.
                    if (!isComplexNode) {
                        if (currChild.hasChildNodes()) {
                            boolean foundTextValueOnly = true;
                            for (int childIndex = 0; childIndex < currChild.getChildNodes().getLength(); ++childIndex) {
                                Node grandChild = currChild.getChildNodes().item(childIndex);
                                if (grandChild.getNodeType() != Node.TEXT_NODE) {
                                    foundTextValueOnly = false;
                                    break;
                                }
                            }

                            if (foundTextValueOnly) {
                                parseLiteralProperty(context, xmpNode, currChild, isTopLevel);
                            } else if (!isTopLevel || !("iX:changes".equals(currChild.getNodeName()))) {
                                XmpNode nestedNode = addPropertyNode(context, xmpNode, currChild, "", isTopLevel);

                                for (int attrIndex = 0; attrIndex < currChild.getAttributes().getLength(); ++attrIndex) {
                                    Node propAttr = currChild.getAttributes().item(attrIndex);
                                    if ("xmlns".equals(propAttr.getPrefix()) || (propAttr.getPrefix() == null && "xmlns".equals(propAttr.getNodeName()))) {
                                        continue;
                                    }
                                    String attrLocal = propAttr.getLocalName();
                                    String attrNs = propAttr.getNamespaceURI();
                                    if ("xml:lang".equals(propAttr.getNodeName())) {
                                        addSimpleProperty(nestedNode, "xml:lang", propAttr.getNodeValue());
                                    } else if (!"ID".equals(attrLocal) || !"http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(attrNs)) {
                                        throw new XmpException("Invalid attribute for resource property element",
                                                202);
                                    }
                                }

                                // The loop expects exactly one non-whitespace element child. A
                                // second one throws, and after the loop a missing one throws.
                                boolean foundLiteralContent = false;
                                boolean foundContent = false;
                                for (int childIndex = 0; childIndex < currChild.getChildNodes().getLength(); ++childIndex) {
                                    Node grandChild = currChild.getChildNodes().item(childIndex);
                                    if (!isWhitespaceText(grandChild)) {
                                        if (grandChild.getNodeType() != Node.ELEMENT_NODE || foundLiteralContent) {
                                            if (foundLiteralContent) {
                                                throw new XmpException("Invalid child of resource property element",
                                                        202);
                                            }
                                            throw new XmpException("Children of resource property element must be XML elements",
                                                    202);
                                        }
                                        foundContent = true;

                                        boolean gcInRdfNamespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(grandChild.getNamespaceURI());
                                        String gcLocalName = grandChild.getLocalName();
                                        // rdf:Bag sets flag 512; rdf:Seq adds 1024; rdf:Alt adds
                                        // 1024 and 2048. Any other child makes a struct, and a
                                        // typed child other than Description records its namespace
                                        // and local name as an rdf:type qualifier.
                                        if (gcInRdfNamespace && "Bag".equals(gcLocalName)) {
                                            nestedNode.getOptions().setFlag(512, true);
                                        } else {
                                            if (gcInRdfNamespace && "Seq".equals(gcLocalName)) {
                                                XmpOptions seqOptions = nestedNode.getOptions();
                                                seqOptions.setFlag(512, true);
                                                seqOptions.setFlag(1024, true);
                                            } else if (gcInRdfNamespace && "Alt".equals(gcLocalName)) {
                                                XmpOptions altOptions = nestedNode.getOptions();
                                                altOptions.setFlag(512, true);
                                                altOptions.setFlag(1024, true);
                                                altOptions.setFlag(2048, true);
                                            } else {
                                                nestedNode.getOptions().setStructured(true);

                                                if (!gcInRdfNamespace && !"Description".equals(gcLocalName)) {
                                                    String gcNs = grandChild.getNamespaceURI();
                                                    if (gcNs == null) {
                                                        throw new XmpException("All XML elements must be in a namespace",
                                                                203);
                                                    }

                                                    addSimpleProperty(nestedNode, "rdf:type", gcNs + ":" + gcLocalName);
                                                }
                                            }
                                        }

                                        // For a flag-512 node, typeIndexRegistry may supply a
                                        // maxIndex by node name; parsePropertyElements later uses
                                        // it to stop reading items early.
                                        if (nestedNode.getOptions().hasFlag(512)) {
                                            Integer maxIndex = Collections.unmodifiableMap(typeIndexRegistry.typeIndices)
                                                    .get(nestedNode.name);
                                            if (maxIndex != null) {
                                                nestedNode.getOptions().maxIndex = maxIndex;
                                            }
                                        }

                                        // The single child is parsed as a nested node element,
                                        // filling nestedNode.
                                        parseNodeElement(context, nestedNode, grandChild, false, typeIndexRegistry);

                                        if (nestedNode.implicitQualifierFlag) {
                                            normalizeValueNode(nestedNode);
                                        } else if (nestedNode.getOptions().hasFlag(2048) && nestedNode.getOptions().hasFlag(2048) && nestedNode.hasChildren()) {
                                            // Only language alternatives get the x-default item moved to the front
                                            boolean hasLanguageChild = false;
                                            Iterator itChild = nestedNode.iterateChildren();
                                            while (itChild.hasNext()) {
                                                if (((XmpNode) itChild.next()).getOptions().hasFlag(64)) {
                                                    hasLanguageChild = true;
                                                    break;
                                                }
                                            }
                                            // When any item has flag 64, the node gets flag 4096.
                                            // The first item from the second onward whose first
                                            // qualifier is "x-default" moves to the front: [en,
                                            // x-default, fr] becomes [x-default, en, fr].
                                            if (hasLanguageChild) {
                                                nestedNode.getOptions().setFlag(4096, true);
                                                if (nestedNode.getOptions().hasFlag(4096)) {
                                                    for (int n = 2; n <= nestedNode.getChildrenCount(); ++n) {
                                                        XmpNode altNode = nestedNode.getChild(n);
                                                        if (altNode.hasQualifiers() && "x-default".equals(altNode.getQualifier(1).value)) {
                                                            try {
                                                                ((ArrayList) nestedNode.getChildren()).remove(n - 1);
                                                                if (nestedNode.children.isEmpty()) {
                                                                    nestedNode.children = null;
                                                                }
                                                                nestedNode.addChildFirst(altNode);
                                                            } catch (XmpException e) {
                                                                // ignore
                                                            }
                                                            if (n == 2) {
                                                                nestedNode.getChild(
                                                                        2
                                                                ).value = altNode.value;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        foundLiteralContent = true;
                                    }
                                }

                                if (!foundContent) {
                                    throw new XmpException("Missing child of resource property element",
                                            202);
                                }
                            }
                        } else {
                            // An element with no children and no deciding attribute is treated as
                            // an empty property element.
                            parseEmptyPropertyElement(context, xmpNode, currChild, isTopLevel);
                        }
                    }
                }
            }
        }
    }

    public static final Object awaitTask(Task $this$awaitTask, Continuation $completion) {
        try {
            Object result;
            // A finished task is answered without suspending: its exception is thrown, a cancelled
            // task throws CancellationException, and otherwise its result is returned.
            if ($this$awaitTask.isComplete()) {
                Exception exception = $this$awaitTask.getException();
                if (exception != null) {
                    throw exception;
                }
                if ($this$awaitTask.isCanceled()) {
                    throw new CancellationException("Task " + $this$awaitTask + " was cancelled normally.");
                }
                result = $this$awaitTask.getResult();
            } else {
                // A pending task suspends the coroutine. The completion listener runs on
                // SameThreadExecutor, and getResult returns either COROUTINE_SUSPENDED or a value
                // that is already there.
                CancellableContinuationImpl $this$suspendCancellableCoroutine$iv$iv = new CancellableContinuationImpl(
                        IntrinsicsKt.intercepted($completion), 1);
                $this$suspendCancellableCoroutine$iv$iv.initCancellability();
                $this$awaitTask.addOnCompleteListener(SameThreadExecutor.INSTANCE, new AlbumRepository($this$suspendCancellableCoroutine$iv$iv, 20));
                result = $this$suspendCancellableCoroutine$iv$iv.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from the task are rethrown unchanged, without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public static final void setSlot(FrameBuffer frameBuffer, int i, Object obj) {
        // Writes slot i of the top frame, using the same offset as setTwoSlots: valueCount minus
        // the top frame's objectCount.
        frameBuffer.values[frameBuffer.valueCount - frameBuffer.frames[frameBuffer.frameCount - 1].objectCount + i] = obj;
    }

    public static boolean isWhitespaceText(Node $this$isWhitespaceText) {
        // Node type 3 is the DOM text node. Any other type returns false, while text that is empty
        // or made only of whitespace returns true.
        if ($this$isWhitespaceText.getNodeType() != 3) {
            return false;
        }
        String text = $this$isWhitespaceText.getNodeValue();
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void addSimpleProperty(XmpNode parentNode, String qualifierName, String qualifierValue) throws XmpException {
        // Only the xml:lang value is normalized by LanguageTags; every other name keeps its value
        // as given, and either way it is added as a qualifier.
        String value = "xml:lang".equals(qualifierName) ? LanguageTags.normalize(qualifierValue) : qualifierValue;
        parentNode.addQualifier(new XmpNode(qualifierName, value, null));
    }

    public static int getRdfTermKind(Node node) {
        String local = node.getLocalName();
        String ns = node.getNamespaceURI();
        // Unqualified rdf:about and rdf:ID attributes take the namespace of their rdf element
        if (ns == null && ("about".equals(local) || "ID".equals(local)) && (node instanceof Attr) && "http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(((Attr) node).getOwnerElement().getNamespaceURI())) {
            ns = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
        }
        // Maps RDF-namespace local names to fixed codes that the parse methods switch on. Anything
        // outside the namespace, and any RDF name not listed here, such as "value", returns 0.
        if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(ns)) {
            if ("li".equals(local)) {
                return 9;
            }
            if ("parseType".equals(local)) {
                return 4;
            }
            if ("Description".equals(local)) {
                return 8;
            }
            if ("about".equals(local)) {
                return 3;
            }
            if ("resource".equals(local)) {
                return 5;
            }
            if ("RDF".equals(local)) {
                return 1;
            }
            if ("ID".equals(local)) {
                return 2;
            }
            if ("nodeID".equals(local)) {
                return 6;
            }
            if ("datatype".equals(local)) {
                return 7;
            }
            if ("aboutEach".equals(local)) {
                return 10;
            }
            if ("aboutEachPrefix".equals(local)) {
                return 11;
            }
            if ("bagID".equals(local)) {
                return 12;
            }
        }
        return 0;
    }

    public static final int findParagraphByLineIndex(int lineIndex, List list) {
        // Binary search over paragraphs sorted by half-open line ranges [startLineIndex,
        // endLineIndex). It returns the matching index, or -(insertion point + 1) when no
        // paragraph contains the line.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift stays
            // non-negative even if the sum overflows.
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraph.startLineIndex > lineIndex) {
                comparison = 1;
            } else if (paragraph.endLineIndex <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    public static final int findParagraphByIndex(int index, List list) {
        // CollectionsKt.last throws on an empty list, so at least one paragraph is required.
        int lastEnd = ((ParagraphInfo) CollectionsKt.last(list)).endIndex;
        if (index > ((ParagraphInfo) CollectionsKt.last(list)).endIndex) {
            ThrowHelpers.throwIllegalArgument("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        // Same half-open search over character ranges [startIndex, endIndex). For [0,5) and
        // [5,10), index 7 returns 1.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -(low + 1);
                break;
            }
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraph.startIndex > index) {
                comparison = 1;
            } else if (paragraph.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        // A miss or an out-of-range result is reported through ThrowHelpers with the index and
        // every paragraph range.
        if (mid < 0 || mid >= list.size()) {
            ThrowHelpers.throwIllegalArgument(ViewStateUtils.newBuilderIntStrings(mid, "Found paragraph index ", " should be in range [0, ").append(list.size())
                    .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                    .append(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", p -> "[" + ((ParagraphInfo) p).startIndex + ", " + ((ParagraphInfo) p).endIndex + ")")).append(']').toString());
        }
        return mid;
    }

    public static final int findParagraphByY(ArrayList list, float y) {
        // A y at or above the top maps to the first paragraph, and one at or past the last bottom
        // maps to the last. Otherwise the search uses [top, bottom), and a y that falls between
        // paragraphs gives a negative result.
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphInfo) CollectionsKt.last(list)).bottom) {
            return CollectionsKt.getLastIndex(list);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraph.top > y) {
                comparison = 1;
            } else if (paragraph.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    public static final void forEachParagraphInRange(ArrayList list, long range, kotlin.jvm.functions.Function1 action) {
        // The range may be reversed, so min and max are used. Iteration starts at the paragraph
        // containing the smaller end and stops at the first paragraph starting at or after the
        // larger end; empty paragraphs are skipped.
        int i = findParagraphByIndex(Math.min(TextRange2.getStart(range), TextRange2.getEnd(range)), list);
        int size = list.size();
        for (; i < size; i++) {
            ParagraphInfo paragraph = (ParagraphInfo) list.get(i);
            if (paragraph.startIndex >= Math.max(TextRange2.getStart(range), TextRange2.getEnd(range))) {
                break;
            }
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Checks the view and then each parent, including a disjoint tree parent, and returns the
        // first owner tag found. It returns null when the chain ends in a non-View parent or runs
        // out.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner;
            if (tag instanceof SavedStateRegistryOwner) {
                owner = (SavedStateRegistryOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Overwrites any owner tag already on this view; a null owner is stored as given.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {
        String externalState = "";
        // A failure to read the storage state is caught, so the method falls back to the internal
        // cache.
        try {
            externalState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            // storage state unavailable, the internal cache is used instead
        }
        File cacheDir;
        // The external cache is used only when requested, when storage is mounted, and when write
        // permission is granted (0 is PERMISSION_GRANTED). It lives under
        // Android/data/<package>/cache.
        if (preferExternal && "mounted".equals(externalState)
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            if (!cacheDir.exists()) {
                if (cacheDir.mkdirs()) {
                    try {
                        // The .nomedia file hides the cache from media scanning; failing to create
                        // it is only logged.
                        new File(cacheDir, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        android.util.Log.i("wq1", "Can't create \".nomedia\" file in application external cache directory");
                    }
                } else {
                    android.util.Log.w("wq1", "Unable to create external cache directory");
                    // A failed mkdirs clears cacheDir, so the internal cache below is used
                    // instead.
                    cacheDir = null;
                }
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            Object[] args = new Object[1];
            // The last fallback is the conventional internal path built from the package name,
            // logged as a warning.
            String fallbackPath = "/data/data/" + context.getPackageName() + "/cache/";
            args[0] = fallbackPath;
            android.util.Log.w("wq1", String.format("Can't define system cache directory! '%s' will be used.", args));
            cacheDir = new File(fallbackPath);
        }
        return cacheDir;
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // The application context is preferred when there is one; mode 0 is MODE_PRIVATE.
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context)
                .getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Same lookup as getRegisteredComponent, for the scoped service local.
     */
    public static ScopedService getScopedService(Composer marker20) {
        CompositionLocal key = ScopedServiceKeys.KEY;
        return (ScopedService) marker20.consume(key);
    }

    public static final int indexSegment(int hash, int shift) {
        // >> binds tighter than &, so this takes 5 bits: (hash >> shift) & 31. For hash 416 and
        // shift 5, 416 >> 5 = 13, and 13 & 31 = 13.
        return hash >> shift & 0x1f;
    }

    public static final void putBundle(Bundle bundle, String key, Bundle value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putBundle(key, value);
    }

    public static final void throwMissingFieldException(int seenMask, int requiredMask, TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList list = new ArrayList<>();
        // Missing fields are the required bits that were not seen. Seen 0b101 with required 0b111
        // leaves 0b010, naming only element 1.
        int missingMask = ~seenMask & requiredMask;
        for (int i = 0; i < 32; i++) {
            if ((missingMask & 1) != 0) {
                list.add(descriptor.getElementName(i));
            }
            missingMask >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        // One missing name gets the singular message, and any other count gets the list form; the
        // method ends by throwing either way.
        String message = list.size() == 1
                ? CanvasRestorer.joinFourStrings(new StringBuilder("Field '"), (String) list.get(0),
                "' is required for type with serial name '", serialName, "', but it was missing")
                : "Fields " + list + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldsException(list, message, null);
    }

    public static final int selectSize(boolean primary, SizeTable table, int i) {
        // primary picks primarySize, otherwise secondarySize, from entry i of table.entries.
        return primary ? ((SizeEntry) ((List) table.entries).get(i)).primarySize : ((SizeEntry) ((List) table.entries).get(i)).secondarySize;
    }

    public static final Object yieldCoroutine(Continuation frame) {
        kotlin.coroutines.CoroutineContext context = frame.getContext();
        // ensureActive throws if the coroutine's job has been cancelled, so a cancelled caller
        // never reaches the yield.
        kotlinx.coroutines.JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(frame);
        kotlinx.coroutines.internal.DispatchedContinuation dispatched;
        if (intercepted instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            dispatched = (kotlinx.coroutines.internal.DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Unit unit = Unit.INSTANCE;
        Object result;
        // Without a DispatchedContinuation there is nothing to dispatch to, so Unit is returned
        // without suspending.
        if (dispatched == null) {
            result = unit;
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched._state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
            } else {
                // The YieldContext marker lets an unconfined dispatcher report itself. When it
                // does and yieldUndispatched returns false, Unit is returned instead of
                // suspending.
                kotlinx.coroutines.YieldContext yieldMarker = new kotlinx.coroutines.YieldContext();
                kotlin.coroutines.CoroutineContext yieldContext = context.plus(yieldMarker);
                dispatched._state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (yieldMarker.dispatcherWasUnconfined
                        && !kotlinx.coroutines.internal.DispatchedContinuationKt.yieldUndispatched(dispatched)) {
                    return unit;
                }
            }
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
