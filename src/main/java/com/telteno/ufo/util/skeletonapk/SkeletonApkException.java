/*
 * A checked exception that carries a SkeletonApkWorker.SKELETON_ERR category along with its
 * message.
 */
package com.telteno.ufo.util.skeletonapk;

public class SkeletonApkException extends Exception {

  private static final long serialVersionUID = 3881154726699448748L;
  /**
   * The category passed to the constructor, left public for handlers to read.
   */
  public SkeletonApkWorker.SKELETON_ERR ERROR;

  public SkeletonApkException(SkeletonApkWorker.SKELETON_ERR error, String msg){
    super(msg);
    ERROR = error;
  }
}
