/*
 * Attaches the module's annotation data to its runtime types. It calls
 * AnnotationUtils.processAnnotations once for each of thirteen types held as static fields on
 * $_init, passing the same $annotation_data every time. The calls run one after another inside
 * processAnnotations0.
 */
package ballerina.tcp._1.annotations;

import ballerina.tcp._1.$_init;

import io.ballerina.runtime.internal.AnnotationUtils;

public class $_annotations {

    static void processAnnotations0() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Service);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ConnectionService);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Error);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_0);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ClientSecureSocket);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$_1);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ListenerSecureSocket);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$CertKey);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ListenerConfiguration);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$ClientConfiguration);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Caller);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Listener);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$Client);
    }


    /**
     * Public entry point that only delegates to processAnnotations0, so all the work and its order
     * live there. Each $_init type field is read at the moment this runs.
     */
    public static void $process_annotations() {
        processAnnotations0();
    }

}
