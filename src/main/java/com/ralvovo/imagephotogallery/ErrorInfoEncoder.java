/*
 * Serializes an error record for the Firebase encoders library by writing its name, code and
 * address fields, the last as a long, under fixed field descriptors.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ErrorInfoEncoder
  implements Encoder3 {
  /**
   * A single shared instance, because the encoder keeps no state of its own.
   */
  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
  public static final FieldDescriptor NAME_DESCRIPTOR = FieldDescriptor.of("name");
  public static final FieldDescriptor CODE_DESCRIPTOR = FieldDescriptor.of("code");
  public static final FieldDescriptor ADDRESS_DESCRIPTOR = FieldDescriptor.of("address");
  
  @Override
  public final void encode(Object value, Object encoderContext)
    throws IOException
  {
    ErrorInfo paramErrorInfo = (ErrorInfo) value;
    DataEncoderContext paramDataEncoderContext = (DataEncoderContext) encoderContext;
    // The value must really be an ErrorInfoImpl; any other ErrorInfo makes this cast throw
    // ClassCastException.
    ErrorInfoImpl errorInfo = (ErrorInfoImpl) paramErrorInfo;
    paramDataEncoderContext.add(NAME_DESCRIPTOR, errorInfo.name);
    paramDataEncoderContext.add(CODE_DESCRIPTOR, errorInfo.code);
    paramDataEncoderContext.addLong(ADDRESS_DESCRIPTOR, errorInfo.address);
  }
}
