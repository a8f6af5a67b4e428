package com.ralvovo.imagephotogallery;

import org.commonmark.node.Block;
import org.commonmark.node.Heading;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.SourceLine;
import org.commonmark.parser.SourceLines;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

import java.util.ArrayList;

public final class TextCollector extends AbstractBlockParser {
   public final int $defaultMarkMode;
   public final Object buffer;
   public final Block result;

   public TextCollector() {
      super();
      this.$defaultMarkMode = 1;
      this.result = new IndentedCodeBlock();
      this.buffer = new ArrayList();
   }

   public TextCollector(int count, SourceLines content) {
      super();
      this.$defaultMarkMode = 0;
      this.result = new Heading();
      ((Heading)this.result).setLevel(count);
      this.buffer = content;
   }

   @Override
   public final BlockContinue tryContinue(ParserState state) {
      switch (this.$defaultMarkMode) {
         case 0:
            return null;
         default: {
            BlockContinue position;
            if (state.getIndent() >= 4) {
               position = BlockContinue.atColumn(state.getColumn() + 4);
            } else {
               position = state.isBlank() ? BlockContinue.atIndex(state.getNextNonSpaceIndex()) : null;
            }
            return position;
         }
      }
   }

   @Override
   public final Block getBlock() {
      switch (this.$defaultMarkMode) {
         case 0:
            return (Heading)this.result;
         default:
            return (IndentedCodeBlock)this.result;
      }
   }

   @Override
   public void addLine(SourceLine value) {
      switch ($defaultMarkMode) {
         case 0:
            break;
         case 1:
            ((ArrayList)this.buffer).add(value.getContent());
            break;
         default:
            break;
      }
   }

   @Override
   public void parseInlines(InlineParser processor) {
      switch (this.$defaultMarkMode) {
         case 0:
            processor.parse((SourceLines)this.buffer, (Heading)this.result);
            return;
         default:
            return;
      }
   }

   @Override
   public void closeBlock() {
      switch ($defaultMarkMode) {
         case 1: {
            ArrayList lines = (ArrayList)this.buffer;
            // Trailing lines made only of whitespace are left out.
            int lastIndex = lines.size() - 1;
            while (lastIndex >= 0) {
               CharSequence line = (CharSequence)lines.get(lastIndex);
               boolean blank = true;
               for (int position = 0; position < line.length(); ++position) {
                  switch (line.charAt(position)) {
                     case '\t':
                     case '\n':
                     case '\u000b':
                     case '\f':
                     case '\r':
                     case ' ':
                        break;
                     default:
                        blank = false;
                  }

                  if (!blank) {
                     break;
                  }
               }

               if (!blank) {
                  break;
               }

               --lastIndex;
            }

            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < lastIndex + 1; ++index) {
               builder.append((CharSequence)lines.get(index));
               builder.append('\n');
            }
            ((IndentedCodeBlock)this.result).setLiteral(builder.toString());
            return;
         }
         default:
            return;
      }
   }
}
