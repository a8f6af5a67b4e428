/*
 * Builds an audio track from a parsed container element. The static parse method looks up entries
 * in the container by numeric key, and the track it returns is made from the int track number and
 * the name and language strings. The constructor only forwards those three values to
 * ContainerTrack.
 */
package com.ralvovo.imagephotogallery;

public final class AudioTrack2 extends ContainerTrack {
   public AudioTrack2(int number, String name, String language) {
      super(number, name, language);
   }

   /**
    * Child 225 is cast and dereferenced with no null check, so parse needs that child to be
    * present in the container.
    */
   public static AudioTrack2 parse(IfdContainer container) {
      int number = container.getIntValue(215);
      ElementRef firstElement = (ElementRef)container.getChild(185);
      ElementRef secondElement = (ElementRef)container.getChild(136);
      if (firstElement != null) {
         int value = firstElement.value;
      }

      if (secondElement != null) {
         int value = secondElement.value;
      }

      String name = container.getStringValue(21358);
      String language = container.getStringValue(2274716);
      String codecId = container.getStringValue(134);
      ((IfdContainer)container.getChild(225)).getIntValue(159);

      if (!codecId.equals("A_AAC") && !codecId.equals("A_DTS") && !codecId.equals("A_AC3") && !codecId.equals("A_FLAC")) {
         codecId.equals("A_EAC3");
      }

      AudioTrack2 track = new AudioTrack2(number, name, language);
      return track;
   }
}
