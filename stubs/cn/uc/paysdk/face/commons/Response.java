package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC pay SDK's success response; nothing reads it.
 */
public class Response {
}
