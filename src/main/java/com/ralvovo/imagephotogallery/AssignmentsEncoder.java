/*
 * Firebase encoder that writes a rollouts state's rolloutAssignments list under the single field
 * "assignments", using one shared instance and descriptor built statically. The arguments must be
 * a RolloutsState and a DataEncoderContext, or the casts throw ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements Encoder2
{
    public static final AssignmentsEncoder INSTANCE;
    public static final FieldDescriptor ASSIGNMENTS_KEY;
    
    @Override
    public void encode(final Object o, final Object o1) throws IOException {
        final RolloutsModel state = (RolloutsModel) o;
        final DataEncoderContext dataEncoderContext = (DataEncoderContext) o1;
        final List list = ((RolloutsState) state).rolloutAssignments;
        dataEncoderContext.add(AssignmentsEncoder.ASSIGNMENTS_KEY, list);
    }
    
    static {
        INSTANCE = new AssignmentsEncoder();
        ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");
    }
}
