/*
 * Stand-in for libgame.so, the cocos2d-x C++ game, which is not part of this project.
 * Each Java2Cpp call logs one line with tag "game" through android.util.Log.d.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

static void sayNumber(JNIEnv *env, const char *name, jint number) {
	char text[64];
	snprintf(text, sizeof text, "%s %d", name, (int) number);
	say(env, text);
}

JNIEXPORT void JNICALL Java_com_calviza_game_plane_Java2Cpp_addLife(JNIEnv *env, jclass cls) {
	say(env, "addLife");
}

JNIEXPORT void JNICALL Java_com_calviza_game_plane_Java2Cpp_cancelAddLife(JNIEnv *env, jclass cls) {
	say(env, "cancelAddLife");
}

JNIEXPORT void JNICALL Java_com_calviza_game_plane_Java2Cpp_addFullAttribute(JNIEnv *env, jclass cls) {
	say(env, "addFullAttribute");
}

JNIEXPORT void JNICALL Java_com_calviza_game_plane_Java2Cpp_unlockLevel(JNIEnv *env, jclass cls, jint levelID) {
	sayNumber(env, "unlockLevel", levelID);
}

JNIEXPORT void JNICALL Java_com_calviza_game_plane_Java2Cpp_unlockPlayer(JNIEnv *env, jclass cls, jint playerID) {
	sayNumber(env, "unlockPlayer", playerID);
}
