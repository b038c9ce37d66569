package com.iflytek.cloud;

/** Stand-in for the iFlytek speech error (not served): only the type is used. */
public class SpeechError {
}
