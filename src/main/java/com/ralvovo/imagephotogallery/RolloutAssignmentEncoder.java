/*
 * Writes a rollout assignment as five named fields, reading them from the value after casting it
 * to RolloutAssignmentImpl. Four values go through add, while templateVersion is written with
 * addLong as a numeric long. Callers share the single INSTANCE and the static descriptors, whose
 * names become the output keys.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * {@link Encoder2} for encoding {@link TypeRegistry3} rollout assignment objects.
 */
public final class RolloutAssignmentEncoder implements Encoder2 {

  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

  public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
  public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
  public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
  public static final FieldDescriptor VARIANT_ID = FieldDescriptor.of("variantId");
  public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

  @Override
  public final void encode(Object value, Object context)
      throws IOException {
    // A value that is not a RolloutAssignmentImpl, or a context that is not a DataEncoderContext,
    // fails with ClassCastException before any field is written.
    TypeRegistry3 typeRegistry3 = (TypeRegistry3) value;
    DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
    dataEncoderContext.add(ROLLOUT_ID_KEY, ((RolloutAssignmentImpl) typeRegistry3).rolloutId);
    dataEncoderContext.add(PARAMETER_KEY, ((RolloutAssignmentImpl) typeRegistry3).parameterKey);
    dataEncoderContext.add(PARAMETER_VALUE, ((RolloutAssignmentImpl) typeRegistry3).parameterValue);
    dataEncoderContext.add(VARIANT_ID, ((RolloutAssignmentImpl) typeRegistry3).variantId);
    dataEncoderContext.addLong(TEMPLATE_VERSION, ((RolloutAssignmentImpl) typeRegistry3).templateVersion);
  }
}
