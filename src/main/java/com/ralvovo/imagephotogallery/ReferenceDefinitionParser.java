/*
 * Recognizes, line by line through onInput, a bracketed label, a colon, a destination and an
 * optional title in single quotes, double quotes or parentheses. All progress lives in the shared
 * CsvParser. lineNumber holds the state number, fieldBuffer collects the label, rawField holds the
 * destination, commentBuffer collects the title and quoteChar holds the title's closing character.
 * Each line is added to tokens before it is parsed, and once state 6 is reached later lines are
 * only collected. onKey passes the collected tokens to the inline parser through the sink, and
 * onReset reports to the sink either that nothing was collected or the fields gathered through
 * addListener.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class ReferenceDefinitionParser extends BlockParser {
    public final ReferenceDefinitionSink sink;
    public final CsvParser state;

    public ReferenceDefinitionParser() {
        this.sink = new ReferenceDefinitionSink();
        this.state = new CsvParser();
    }

    @Override
    public final ReferenceDefinitionSink getHolder() {
        return this.sink;
    }

    @Override
    public final PositionInfo createHandle(ParserState block) {
        // A finished block gets no handle; an open one gets a position built from its index.
        if (block.finished) {
            return null;
        }
        return PositionInfo.ofPosition(block.index);
    }

    @Override
    public final void addListener(SourceSpan segment) {
        this.state.currentFields.add(segment);
    }

    @Override
    public final void onKey(InlineContentParser inlineParser) {
        ArrayList tokens = this.state.tokens;
        TaggedHolder tokenMute = new TaggedHolder(21);

        ((ArrayList) tokenMute.value).addAll(tokens);
        // Nothing is emitted when no tokens were collected.
        if (!((ArrayList) tokenMute.value).isEmpty()) {
            inlineParser.emit(tokenMute, this.sink);
        }
    }

    @Override
    public final void onInput(SpannedText spannedText) {
        CsvParser csvParser = this.state;
        ArrayList tokens = csvParser.tokens;

        tokens.add(spannedText);

        // In state 6 the input is no longer treated as a definition, so the line is kept in tokens
        // and not parsed.
        if (csvParser.lineNumber == 6) {
            return;
        }
        ArrayList arrayList = new ArrayList<>();

        arrayList.add(spannedText);
        // Only the new line is scanned. The state and buffers held in csvParser let a label,
        // destination or title that began on an earlier line continue here.
        LineCursor reference_definition_state = new LineCursor(arrayList);

        // States: 1 start of definition, 2 label, 3 destination, 4 start of title, 5 title, 6 paragraph
        while (reference_definition_state.hasNext()) {
            int lineNumberOf = AnalyticsLogger.classify(csvParser.lineNumber);

            if (lineNumberOf == 0) {
                reference_definition_state.skipWhitespace();
                // After leading spaces the line must open with '['; anything else ends recognition
                // in state 6.
                if (reference_definition_state.consumeChar('[')) {
                    csvParser.lineNumber = 2;
                    StringBuilder sb = new StringBuilder();
                    csvParser.fieldBuffer = sb;
                    if (!reference_definition_state.hasNext()) {
                        // A line ending right after '[' stores a newline, so a label that spans
                        // lines keeps its line break.
                        sb.append('\n');
                    }
                    continue;
                }
                csvParser.lineNumber = 6;
                return;
            } else if (lineNumberOf == 1) {
                LexerPosition startPosition = reference_definition_state.mark();

                if (ComposerUtils.scanLabel(reference_definition_state)) {
                    csvParser.fieldBuffer.append(reference_definition_state
                            .sliceBetween(startPosition, reference_definition_state.mark()).joinLines());

                    if (!reference_definition_state.hasNext()) {
                        csvParser.fieldBuffer.append('\n');
                        continue;
                    }
                    // The label must close with "]:", be at most 999 characters long and not
                    // normalize to an empty string. A 1000-character label therefore falls through
                    // to state 6.
                    if (reference_definition_state.consumeChar(']') && reference_definition_state.consumeChar(':')
                            && csvParser.fieldBuffer.length() <= 999
                            && !MarkdownTextUtils.normalizeLabel(csvParser.fieldBuffer.toString()).isEmpty()) {
                        csvParser.lineNumber = 3;
                        reference_definition_state.skipWhitespace();
                        continue;
                    }
                }
                csvParser.lineNumber = 6;
                return;
            } else if (lineNumberOf == 2) {
                reference_definition_state.skipWhitespace();
                LexerPosition startPosition = reference_definition_state.mark();

                if (ComposerUtils.scanDestination(reference_definition_state)) {
                    String s = reference_definition_state.sliceBetween(startPosition, reference_definition_state.mark()).joinLines();

                    // The angle-bracket form loses its first and last characters, so "<a b>"
                    // becomes "a b".
                    if (s.startsWith("<")) {
                        s = s.substring(1, s.length() - 1);
                    }
                    csvParser.rawField = s;
                    int whitespace = reference_definition_state.skipWhitespace();

                    if (!reference_definition_state.hasNext()) {
                        // A destination that ends its line already forms a complete definition:
                        // inRecord is set and the collected tokens are cleared before a title is
                        // looked for on the next line.
                        csvParser.inRecord = true;
                        tokens.clear();
                        csvParser.lineNumber = 4;
                        continue;
                    }
                    // a title must be separated from the destination by whitespace
                    if (whitespace != 0) {
                        csvParser.lineNumber = 4;
                        continue;
                    }
                }
                csvParser.lineNumber = 6;
                return;
            } else if (lineNumberOf == 3) {
                reference_definition_state.skipWhitespace();

                // An empty remainder at this point returns to state 1, so the next line may start
                // another definition.
                if (!reference_definition_state.hasNext()) {
                    csvParser.lineNumber = 1;
                    continue;
                }
                csvParser.quoteChar = '\0';
                char c = reference_definition_state.peek();

                // A double or single quote closes with the same character and '(' closes with ')';
                // any other character leaves quoteChar at '\0', which means no title.
                if (c != '\"' && c != '\'') {
                    if (c == '(') {
                        csvParser.quoteChar = ')';
                    }
                } else {
                    csvParser.quoteChar = c;
                }

                if (csvParser.quoteChar != '\0') {
                    csvParser.lineNumber = 5;
                    StringBuilder sb = new StringBuilder();
                    csvParser.commentBuffer = sb;

                    reference_definition_state.advance();
                    if (!reference_definition_state.hasNext()) {
                        sb.append('\n');
                    }
                    continue;
                }
                // Without a title opener the record is flushed and parsing goes on from state 1
                // over the rest of the same line.
                csvParser.flushRecord();
                csvParser.lineNumber = 1;
                continue;
            } else if (lineNumberOf == 4) {
                LexerPosition startPosition = reference_definition_state.mark();

                // If the line ends before the title closes, the text read so far plus a newline is
                // kept and the title continues on the next line.
                if (ComposerUtils.scanTitle(reference_definition_state, csvParser.quoteChar)) {
                    csvParser.commentBuffer.append(reference_definition_state
                            .sliceBetween(startPosition, reference_definition_state.mark()).joinLines());
                    if (!reference_definition_state.hasNext()) {
                        csvParser.commentBuffer.append('\n');
                        continue;
                    }
                    // Steps over the closing character; only whitespace may follow for the title
                    // to be accepted.
                    reference_definition_state.advance();
                    reference_definition_state.skipWhitespace();
                    if (!reference_definition_state.hasNext()) {
                        csvParser.inRecord = true;
                        csvParser.flushRecord();
                        tokens.clear();
                        csvParser.lineNumber = 1;
                        continue;
                    }
                }
                // Any other outcome discards the partial title and falls back to state 6.
                csvParser.commentBuffer = null;
                csvParser.lineNumber = 6;
                return;
            } else {
                String str;
                switch (csvParser.lineNumber) {
                    case 1:
                        str = "START_DEFINITION";
                        break;
                    case 2:
                        str = "LABEL";
                        break;
                    case 3:
                        str = "DESTINATION";
                        break;
                    case 4:
                        str = "START_TITLE";
                        break;
                    case 5:
                        str = "TITLE";
                        break;
                    case 6:
                        str = "PARAGRAPH";
                        break;
                    default:
                        str = "null";
                        break;
                }
                // Reached when classify returns a value outside 0 to 4; the message names the
                // current state.
                throw new IllegalStateException("Unknown parsing state: ".concat(str));
            }
        }
    }

    @Override
    public final void onReset() {
        CsvParser state = this.state;
        ArrayList titleList = new ArrayList<>();
        titleList.addAll(state.tokens);

        // An empty token list tells the sink there is nothing; otherwise it receives the fields
        // added through addListener.
        if (titleList.isEmpty()) {
            this.sink.onEmpty();
        } else {
            this.sink.onFields(state.currentFields);
        }
    }
}
