/*
 * The app's JNI library: each native method of the activities returns its address from the
 * settings, read through appWebServices.WebServiceConstants.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *getter) {
    jclass constants = (*env)->FindClass(env, "com/dordalix/farmer23_24/dordetor/appWebServices/WebServiceConstants");
    if (constants == NULL) {
        return NULL;
    }
    jmethodID method = (*env)->GetStaticMethodID(env, constants, getter, "()Ljava/lang/String;");
    if (method == NULL) {
        return NULL;
    }
    return (jstring) (*env)->CallStaticObjectMethod(env, constants, method);
}

JNIEXPORT jstring JNICALL
Java_com_dordalix_farmer23_124_dordetor_appActivities_FarmerLandSurveyNosActivity_getTPKFileUrl(JNIEnv *env, jobject thiz) {
    return setting(env, "getTpkBaseUrl");
}

JNIEXPORT jstring JNICALL
Java_com_dordalix_farmer23_124_dordetor_appActivities_Login_getTPKFileDownloadURL(JNIEnv *env, jobject thiz) {
    return setting(env, "getTpkBaseUrl");
}

JNIEXPORT jstring JNICALL
Java_com_dordalix_farmer23_124_dordetor_appActivities_EKYCActivity_loadEKYCUrl(JNIEnv *env, jobject thiz) {
    return setting(env, "getEkycUrl");
}

JNIEXPORT jstring JNICALL
Java_com_dordalix_farmer23_124_dordetor_appActivities_EKYCActivity_statusEKYC(JNIEnv *env, jobject thiz) {
    return setting(env, "getEkycStatusUrl");
}
