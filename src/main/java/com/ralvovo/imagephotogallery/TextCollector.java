package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class TextCollector extends InputHandler2 {
   public final int $defaultMarkMode;
   public final Object buffer;
   public final ScratchBase result;

   public TextCollector() {
      super();
      this.$defaultMarkMode = 1;
      this.result = new EmptyPlaceholder2();
      this.buffer = new ArrayList();
   }

   public TextCollector(int count, TaggedHolder content) {
      super();
      this.$defaultMarkMode = 0;
      this.result = new CountingState();
      ((CountingState)this.result).count = count;
      this.buffer = content;
   }

   @Override
   public final PositionInfo createHandle(ParserState state) {
      switch (this.$defaultMarkMode) {
         case 0:
            return null;
         default: {
            PositionInfo position;
            if (state.indent >= 4) {
               position = new PositionInfo(-1, state.column + 4, false);
            } else {
               position = state.blank ? PositionInfo.atIndex(state.nextNonSpace) : null;
            }
            return position;
         }
      }
   }

   @Override
   public final ScratchBase getHolder() {
      switch (this.$defaultMarkMode) {
         case 0:
            return (CountingState)this.result;
         default:
            return (EmptyPlaceholder2)this.result;
      }
   }

   @Override
   public void onInput(SpannedText value) {
      switch ($defaultMarkMode) {
         case 0:
            break;
         case 1:
            ((ArrayList)this.buffer).add(value.text);
            break;
         default:
            break;
      }
   }

   @Override
   public void onKey(ContentProcessor processor) {
      switch (this.$defaultMarkMode) {
         case 0:
            processor.process((TaggedHolder)this.buffer, (CountingState)this.result);
            return;
         default:
            return;
      }
   }

   @Override
   public void onReset() {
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
            }
            return;
         }
         default:
            return;
      }
   }
}
