/*
 * Parses an SVG-style path string into a list of Compose path nodes, and inverts
 * scale-and-translate 3x3 matrices stored as nine floats with translation at indexes 2 and 5.
 * parsePath scans for command letters and reads the numbers after each one into the values buffer
 * of the SvgMatrix passed in. It then cuts that run into fixed-size groups for the command and
 * emits one node per full group. The buffer is shared state: it grows by doubling and the grown
 * array is written back, so later calls reuse it. invert reads values and leaves the receiver
 * unchanged.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SvgMatrix {
    /**
     * Holds the nine matrix entries for invert. parsePath also uses this array as a growable
     * scratch buffer, so after a parse its length can exceed nine.
     */
    public float[] values;

    /**
     * Copies the given entries into a fresh nine-slot array. A source longer than nine throws
     * ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining slots zero.
     */
    public SvgMatrix(float[] values) {
        this.values = new float[9];
        for (int index = 0; index < values.length; index++) {
            this.values[index] = values[index];
        }
    }

    /**
     * Leaves values null, so values must be assigned before this instance is passed to parsePath
     * or invert.
     */
    public SvgMatrix() {
    }

    /**
     * Returns the nodes in input order. path.values must be non-null with at least one slot,
     * because the first number is stored before any growth check. A letter outside the supported
     * commands throws IllegalArgumentException, and input with no command letter yields an empty
     * list.
     */
    public static final ArrayList parsePath(SvgMatrix path, String input) {
        ArrayList commands = new ArrayList();
        int length = input.length();
        int pos = 0;
        // trim whitespace at both ends
        while (pos < length && Intrinsics.compare(input.charAt(pos), 32) <= 0) {
            pos++;
        }
        // Any character at or below the space code counts as whitespace, so control characters are
        // trimmed too. The end is trimmed by shrinking length rather than copying, so all later
        // indexing stops at the trimmed end.
        while (length > pos && Intrinsics.compare(input.charAt(length - 1), 32) <= 0) {
            length--;
        }
        // count is the number of values read for the current command. It is reset for every
        // command except z, whose case never reads it.
        int count = 0;
        while (pos < length) {
            int next;
            char c;
            // find the next command letter (any letter except 'e')
            while (true) {
                next = pos + 1;
                c = input.charAt(pos);
                // OR-ing in the space bit maps ASCII upper-case letters to lower case, so the
                // range test below accepts both cases.
                int lower = c | ' ';
                // The product is non-positive only when lower lies between 'a' and 'z'. 'e' and
                // 'E' are excluded because they appear inside numbers such as 1e-3 and must not
                // start a command.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                } else if (next >= length) {
                    // With no letter left, c = 0 marks the rest as command-free. Because next >=
                    // length here, the outer loop then ends.
                    c = 0;
                    break;
                } else {
                    pos = next;
                }
            }
            if (c != 0) {
                int command = c | ' ';
                float[] data = path.values;
                // Close takes no numbers, so no numbers are read for z and Z.
                if (command != 122) {
                    while (next < length && Intrinsics.compare(input.charAt(next), 32) <= 0) {
                        next++;
                    }
                    count = 0;
                    // The two arc flags can be written back to back. For example, A5 5 0 11 10 10
                    // reads the flags as 1 and 1 and yields an arc with both flags true ending at
                    // 10, 10.
                    boolean isArc = command == 97;
                    while (true) {
                        // the two arc flags are single characters that may have no separator
                        int end = isArc && 3 <= count && count < 5 ? Math.min(next + 1, length) : length;
                        // nextFloat packs its result: the high 32 bits hold the index just past
                        // the number and the low 32 bits hold the float's bit pattern.
                        long result = FastFloatParserKt.nextFloat(input, next, end);
                        next = (int) (result >>> 32);
                        float f = Float.intBitsToFloat((int) (result & 4294967295L));
                        // A NaN result ends the number run for this command, so the letter scan
                        // resumes at next.
                        if (!Float.isNaN(f)) {
                            data[count] = f;
                            count++;
                            // A full buffer doubles and is written back to path.values, so the
                            // larger array is kept for later commands and later calls. For
                            // example, a nine-slot buffer grows to eighteen when the ninth value
                            // is stored.
                            if (count >= data.length) {
                                float[] grown = new float[count * 2];
                                System.arraycopy(data, 0, grown, 0, data.length);
                                data = grown;
                                path.values = data;
                            }
                        }
                        // Whitespace and commas both separate numbers.
                        while (next < length && (Intrinsics.compare(input.charAt(next), 32) <= 0 || input.charAt(next) == ',')) {
                            next++;
                        }
                        if (next >= length || Float.isNaN(f)) {
                            break;
                        }
                    }
                }
                // Each case cuts count values into groups of the command's arity. k <= last admits
                // only complete groups, so trailing values are dropped. For example, L 1 2 3 gives
                // count 3 and last 1, which emits LineTo(1, 2) and ignores 3.
                switch (c) {
                    case 'A': {
                        int last = count - 7;
                        int k = 0;
                        while (k <= last) {
                            // Any nonzero flag value becomes true.
                            commands.add(new ArcToCommand(data[k], data[k + 1], data[k + 2], (Float.compare(data[k + 3], 0.0f) != 0), (Float.compare(data[k + 4], 0.0f) != 0), data[k + 5], data[k + 6]));
                            k += 7;
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.CurveTo(data[k], data[k + 1], data[k + 2], data[k + 3], data[k + 4], data[k + 5]));
                            k += 6;
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.HorizontalTo(data[k]));
                            k++;
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.LineTo(data[k], data[k + 1]));
                            k += 2;
                        }
                        break;
                    }
                    // The first pair is the move target and each later pair becomes a LineTo, so M
                    // 0 0 5 5 yields MoveTo(0, 0) then LineTo(5, 5). Fewer than two values emit
                    // nothing.
                    case 'M': {
                        int last = count - 2;
                        int k = 2;
                        if (last >= 0) {
                            commands.add(new PathNode.MoveTo(data[0], data[1]));
                            while (k <= last) {
                                commands.add(new PathNode.LineTo(data[k], data[k + 1]));
                                k += 2;
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new QuadTo(data[k], data[k + 1], data[k + 2], data[k + 3]));
                            k += 4;
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new ReflectiveCurveSegment(data[k], data[k + 1], data[k + 2], data[k + 3]));
                            k += 4;
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.ReflectiveQuadTo(data[k], data[k + 1]));
                            k += 2;
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.VerticalTo(data[k]));
                            k++;
                        }
                        break;
                    }
                    // Close is emitted once per letter. Numbers after z are never read, and the
                    // letter scan steps over them.
                    case 'Z':
                    case 'z':
                        commands.add(PathNode.Close.INSTANCE);
                        break;
                    case 'a': {
                        int last = count - 7;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeArcTo(data[k], data[k + 1], data[k + 2], (Float.compare(data[k + 3], 0.0f) != 0), (Float.compare(data[k + 4], 0.0f) != 0), data[k + 5], data[k + 6]));
                            k += 7;
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeCurveTo(data[k], data[k + 1], data[k + 2], data[k + 3], data[k + 4], data[k + 5]));
                            k += 6;
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeHorizontalTo(data[k]));
                            k++;
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeLineTo(data[k], data[k + 1]));
                            k += 2;
                        }
                        break;
                    }
                    // Same grouping as M, but every node it emits is relative.
                    case 'm': {
                        int last = count - 2;
                        int k = 2;
                        if (last >= 0) {
                            commands.add(new PathNode.RelativeMoveTo(data[0], data[1]));
                            while (k <= last) {
                                commands.add(new PathNode.RelativeLineTo(data[k], data[k + 1]));
                                k += 2;
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeQuadTo(data[k], data[k + 1], data[k + 2], data[k + 3]));
                            k += 4;
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeReflectiveCurveTo(data[k], data[k + 1], data[k + 2], data[k + 3]));
                            k += 4;
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new PathNode.RelativeReflectiveQuadTo(data[k], data[k + 1]));
                            k += 2;
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        int k = 0;
                        while (k <= last) {
                            commands.add(new RelativeVerticalTo(data[k]));
                            k++;
                        }
                        break;
                    }
                    // Reached for letters that have no case here, such as B or x. The message
                    // shows the raw character.
                    default:
                        throw new IllegalArgumentException(new StringBuilder().append("Unknown command for: ").append(c).toString());
                }
                // next sits past the last number or separator consumed, so the scan for the next
                // letter starts there.
                pos = next;
            } else {
                pos = next;
            }
        }
        return commands;
    }

    /**
     * Builds the inverse of a matrix that holds only scale at 0 and 4 and translation at 2 and 5.
     * Entries 1, 3, 6, 7 and 8 are not read, so the result is exact only when the first four are
     * zero and entry 8 is one. For scale 2 and translation 10 on x, the inverse has scale 0.5 and
     * translation -5. A zero scale gives infinite entries.
     */
    public final SvgMatrix invert() {
        float[] copy = new float[9];
        // values is copied before any write, and all writes go to the new array, so the receiver
        // is not modified.
        System.arraycopy(this.values, 0, copy, 0, 9);
        SvgMatrix svgMatrix = new SvgMatrix(copy);
        float[] inverse = new float[9];
        System.arraycopy(svgMatrix.values, 0, inverse, 0, 9);
        float scaleX = inverse[0];
        float scaleY = inverse[4];
        inverse[0] = 1.0f / scaleX;
        inverse[1] = 0.0f;
        // The inverse translation is -t / s, with t taken from the receiver's own entries.
        inverse[2] = ((this.values[2] / scaleX) * -1.0f);
        inverse[3] = 0.0f;
        inverse[4] = 1.0f / scaleY;
        inverse[5] = ((this.values[5] / scaleY) * -1.0f);
        inverse[6] = 0.0f;
        inverse[7] = 0.0f;
        inverse[8] = 1.0f;
        return new SvgMatrix(inverse);
    }
}
