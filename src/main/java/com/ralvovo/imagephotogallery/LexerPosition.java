package com.ralvovo.imagephotogallery;

/**
 * A pair of ints whose meaning the kind selects: 0 is a queue file element (position of its
 * length header, data length), 2 a line cursor mark (line, column), any other a placement (x, y).
 */
public final class LexerPosition {
    public static final LexerPosition NONE = new LexerPosition(0, 0, 0);

    public final int kind;
    public int position;
    public int length;
    public int line;
    public int column;
    public int x;
    public int y;

    public LexerPosition(int first, int second, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.position = first;
                this.length = second;
                break;
            case 2:
                this.line = first;
                this.column = second;
                break;
            default:
                this.x = first;
                this.y = second;
                break;
        }
    }
}
