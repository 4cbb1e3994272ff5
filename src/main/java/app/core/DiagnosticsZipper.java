/*
 * Packages the app's fsdump diagnostic files into a zip archive named wsdiag.zip and returns the
 * archive's path. createDiagnosticsZip chooses which copy of fsdump.1.dat to use, preferring the
 * internal files directory. It then takes that file's parent directory, deletes any old archive
 * there and passes the directory to zipDirectory. zipDirectory streams each matching file into the
 * archive, closes every stream it opened even when copying fails, and rethrows any failure
 * unchanged to the caller.
 */
package app.core;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsZipper {
		public static final String createDiagnosticsZip(Context context) {
				Intrinsics.checkNotNullParameter((Object)context, "");
				StringBuilder externalBuilder = new StringBuilder();
				File externalDir = context.getExternalFilesDir((String)null);
				String dumpPath = "";
				String externalPath;
				// With external storage unavailable, externalDir is null and StringBuilder appends
				// the text null, giving the relative path null/fsdump.1.dat, which fails the
				// exists() check below.
				if (externalDir != null) {
						externalPath = externalDir.getAbsolutePath();
				} else {
						externalPath = null;
				}

				externalBuilder.append(externalPath);
				externalBuilder.append("/fsdump.1.dat");
				externalPath = externalBuilder.toString();
				StringBuilder internalBuilder = new StringBuilder();
				internalBuilder.append(context.getFilesDir().getAbsolutePath());
				internalBuilder.append("/fsdump.1.dat");
				File internalFile = new File(internalBuilder.toString());
				File externalFile = new File(externalPath);
				// The internal copy is used whenever it exists, and also when neither copy exists;
				// the external copy is used only when the internal one is missing and the external
				// one exists.
				if (internalFile.exists() || !externalFile.exists()) {
						dumpPath = internalBuilder.toString();
				} else if (externalFile.exists()) {
						dumpPath = externalPath;
				}

				// The archive goes beside the chosen dump and that whole directory is scanned, so
				// any other fsdump.1 files there are included too.
				String parent = new File(dumpPath).getParent();
				StringBuilder zipBuilder = new StringBuilder();
				zipBuilder.append(parent);
				zipBuilder.append("/wsdiag.zip");
				File zipFile = new File(zipBuilder.toString());
				if (zipFile.exists()) {
						// An archive from an earlier run is removed before zipDirectory writes a
						// new one at the same path.
						zipFile.delete();
				}

				Intrinsics.checkNotNullExpressionValue((Object)parent, "");
				zipDirectory(parent, zipBuilder.toString(), "wsdiag");
				String zipPath = zipBuilder.toString();
				DiagnosticLogger.logValue("Zip file: ", zipPath);
				return zipPath;
		}

		// Writes every non-empty "fsdump.1" file of the directory, except zip files, into the archive under the given entry name.
		public static final void zipDirectory(String sourceDir, String zipPath, String entryName) {
				try {
						Intrinsics.checkNotNullParameter((Object)sourceDir, "");
						Intrinsics.checkNotNullParameter((Object)zipPath, "");
						Intrinsics.checkNotNullParameter((Object)entryName, "");
						File sourceFile = new File(sourceDir);
						File zipFile = new File(zipPath);
						// Opening the FileOutputStream creates or truncates the archive before any
						// file is examined, so a directory without matching files still yields an
						// empty zip.
						Closeable outerCloseable = (Closeable)(new ZipOutputStream((OutputStream)(new BufferedOutputStream((OutputStream)(new FileOutputStream(zipFile))))));
						Throwable outerError = null;
						try {
								ZipOutputStream zipStream = (ZipOutputStream)outerCloseable;
								Closeable innerCloseable = (Closeable)zipStream;
								Throwable innerError = null;
								try {
										// listFiles returns null when sourceDir is not a readable
										// directory, and the null check then aborts before any
										// entry is written.
										File[] files = sourceFile.listFiles();
										Intrinsics.checkNotNullExpressionValue((Object)files, "");
										int position = 0;

										while(true) {
												if (position >= files.length) {
														break;
												}

												File file = files[position];
												String name = file.getName();
												Intrinsics.checkNotNullExpressionValue((Object)name, "");
												// Prefix matching is case-sensitive; names
												// containing .zip are then skipped, and a file must
												// be longer than one byte, so a one-byte file is
												// skipped just like an empty one.
												if (StringsKt.startsWith(name, "fsdump.1", false)) {
														name = file.getName();
														Intrinsics.checkNotNullExpressionValue((Object)name, "");
														if (!StringsKt.contains((CharSequence)name, (CharSequence)".zip", false) && file.length() > 1L) {
																Closeable fileCloseable = (Closeable)(new FileInputStream(file));
																Throwable fileError = null;
																try {
																		FileInputStream fileStream = (FileInputStream)fileCloseable;
																		Closeable bufferedCloseable = (Closeable)(new BufferedInputStream((InputStream)fileStream));
																		Throwable bufferedError = null;
																		try {
																				BufferedInputStream bufferedStream = (BufferedInputStream)bufferedCloseable;
																				Closeable entryCloseable = (Closeable)bufferedStream;
																				Throwable entryError = null;
																				try {
																						// Each qualifying file is stored under entryName
																						// exactly as given; putNextEntry also closes any
																						// previous entry first.
																						zipStream.putNextEntry(new ZipEntry(entryName + ""));
																						// Copies the whole file through a 1024-byte buffer
																						// into the current entry.
																						ByteStreamsKt.copyTo((InputStream)bufferedStream, (OutputStream)zipStream, 1024);
																				} catch (Throwable thrown) {
																						entryError = thrown;
																						throw thrown;
																				} finally {
																						// closeFinally closes the stream and, when an error
																						// is already pending, adds any close failure to it
																						// as suppressed rather than replacing it.
																						CloseableKt.closeFinally(entryCloseable, entryError);
																				}
																		} catch (Throwable thrown) {
																				bufferedError = thrown;
																				throw thrown;
																		} finally {
																				CloseableKt.closeFinally(bufferedCloseable, bufferedError);
																		}
																} catch (Throwable thrown) {
																		fileError = thrown;
																		throw thrown;
																} finally {
																		CloseableKt.closeFinally(fileCloseable, fileError);
																}
														}
												}

												++position;
										}
								} catch (Throwable thrown) {
										innerError = thrown;
										throw thrown;
								} finally {
										CloseableKt.closeFinally(innerCloseable, innerError);
								}
						} catch (Throwable thrown) {
								outerError = thrown;
								throw thrown;
						} finally {
								// Closing the zip stream writes the central directory, so the
								// archive is complete only after this point.
								CloseableKt.closeFinally(outerCloseable, outerError);
						}
				} catch (Throwable thrown) {
						// Checked exceptions such as IOException leave through sneakyThrow
						// undeclared, so the compiler does not force callers to handle them.
						throw sneakyThrow(thrown);
				}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
				throw (T) thrown;
		}
}
