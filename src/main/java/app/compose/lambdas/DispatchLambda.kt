/*
 * Runs one of many unrelated parameterless actions, picking the body by the integer tag passed at
 * construction and casting the stored payload to the type that body expects. The largest branch
 * decodes an image into a drawable in stages. It first reads only the bounds and MIME type, then
 * optionally reads EXIF orientation. It then works out the pixel config, sample size and density
 * scaling, decodes, and finally flips or rotates the result. Other branches flush observed-change
 * sets, reset layout placement state, collect class path roots, pack numbers or toggle flags. A
 * tag with no matching case falls into the last branch, which expects an array payload.
 */
package app.compose.lambdas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.d0_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.u0_2
import b0.c1_2
import e2.f0_2
import e2.l0
import f2.i2_2
import f2.m1_2
import java.io.File
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import t0.d2_2

/**
 * Several parameterless lambdas grouped in one class; [tag] selects the body that runs on [payload].
 */
class DispatchLambda(val payload: Any?, val tag: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes the tag at 23, so invoking this instance calls the action's invoke and returns true.
     */
    constructor(action: m1_2, host: i2_2) : this(action, 23)

    /**
     * Each branch casts payload to its own type, so a payload of the wrong type for the tag throws
     * ClassCastException here.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> (payload as a7.s_2).r.value as k7.h_2
            1 -> u0_2.h(payload as i1_2)
            2 -> c1_2(payload as c1.j_2, ya.u_2.e)
            3 -> {
                val decoder = payload as b7.e_2
                val options = BitmapFactory.Options()
                val requestOptions = decoder.b
                val imageSource = decoder.a
                val exceptionCatchingSource = b7.b_2(imageSource.G(), 0)
                val bufferedSource = m6.e0_2.N(exceptionCatchingSource)

                // First pass: read only the bounds and the mime type.
                options.inJustDecodeBounds = true
                // The bounds pass reads from a separate source built over the buffered one, which
                // is still decoded in full later.
                val boundsSource = m6.e0_2.N(cd.b0_2(bufferedSource))
                BitmapFactory.decodeStream(cd.g_2(boundsSource, 1), null, options)
                (exceptionCatchingSource.g as Exception?)?.let { throw it }
                // Reset before the real decode; leaving it true would make the second decodeStream
                // return only bounds and no bitmap.
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                val ordinal = t.f_2.c(2)
                // Ordinal 0 skips EXIF. Ordinal 1 reads it only for MIME types in b7.j_2.a.
                // Ordinal 2 always reads it.
                val exifData = if (ordinal == 0 ||
                    (ordinal == 1 && (outMimeType == null || !b7.j_2.a.contains(outMimeType)))
                ) {
                    b7.g_2.c
                } else {
                    if (ordinal != 1 && ordinal != 2) {
                        throw d0_2()
                    }
                    // Read the EXIF orientation from a peeked copy of the stream.
                    val exifSource = m6.e0_2.N(cd.b0_2(bufferedSource))
                    val exifStream = cd.g_2(exifSource, 1)
                    val exif = q4.g_2(b7.h_2(exifStream, 0))
                    // Standard EXIF orientation values 2, 4, 5 and 7 are the mirrored ones; a
                    // missing or unparsable tag counts as 1, meaning no transform.
                    val flipAttribute = exif.c("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.f)
                        } catch (exception: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.f)
                        } catch (exception: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Maps standard EXIF orientations to a clockwise rotation; for example, 6 (and
                    // its mirrored twin 7) gives 90 degrees.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    b7.g_2(isFlipped, rotationDegrees)
                }

                val rotation = exifData.b
                val isFlipped = exifData.a
                (exceptionCatchingSource.g as Exception?)?.let { throw it }
                // Asks for an immutable bitmap; a flipped or rotated result is drawn into a fresh
                // bitmap later anyway.
                options.inMutable = false
                val context = requestOptions.a
                val size = requestOptions.c
                options.inPremultiplied = requestOptions.g

                var config = requestOptions.b
                // The transform step draws into a bitmap created with this config, and
                // Bitmap.createBitmap rejects the HARDWARE config, so a software config is forced
                // whenever a flip or rotation is pending.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so when allowed, RGB_565 halves the memory per
                // pixel compared with ARGB_8888.
                if (requestOptions.f && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig is known from the bounds pass; a wide-gamut F16 source keeps its
                // precision unless a hardware bitmap was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.b()
                // Applies only when the source supplies density metadata and the requested size
                // equals l7.e_2.c. BitmapFactory then scales by inTargetDensity divided by
                // inDensity.
                if (metadata is b7.m_2 && size == l7.e_2.c) {
                    // Scale by the density the source declares.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.e
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // A zero or negative size from the bounds pass means the header could not be
                    // measured, so the decode runs unsampled and unscaled.
                    if (outWidth > 0 && outHeight > 0) {
                        // Width and height swap when the image is rotated by a quarter turn.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        // Example: a 400x200 image with rotation 90 is measured as 200x400,
                        // matching how it will appear after rotating.
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth

                        val scale = requestOptions.d
                        // Without a concrete target size, the target equals the source, so the
                        // sample size and scale both come out as 1.
                        val dstWidth = if (size == l7.e_2.c) srcWidth else p7.d_2.d(size.a, scale)
                        val dstHeight = if (size == l7.e_2.c) srcHeight else p7.d_2.d(size.b, scale)

                        // BitmapFactory only downsamples by powers of two.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        // Example: a 4000x3000 source and a 1000x1000 target give ratios 4 and 3,
                        // which become 4 and 2 after highestOneBit.
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        // Mode 0 takes the smaller factor so both sides stay at least the target;
                        // mode 1 takes the larger one so both sides fit inside it. In the example
                        // above, that is 2 or 4.
                        var sampleSize = when (t.f_2.c(scale)) {
                            0 -> Math.min(widthSampleSize, heightSampleSize)
                            1 -> Math.max(widthSampleSize, heightSampleSize)
                            else -> throw d0_2()
                        }
                        // A source smaller than the target makes both ratios 0, which is clamped
                        // up to no sampling.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        // Remaining scale after sampling.
                        val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                        // Continuing the example with sample size 2: width scale is 1000/2000 =
                        // 0.5 and height scale is 1000/1500 ≈ 0.667. Mode 0 keeps the larger,
                        // 0.667. With sample size 4 in mode 1, the scales are 1.0 and 1.333, and
                        // the smaller, 1.0, is kept.
                        val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                        var finalScale = when (t.f_2.c(scale)) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw d0_2()
                        }
                        // When the flag is set, the image is never enlarged beyond its sampled
                        // size.
                        if (requestOptions.e && finalScale > 1.0) {
                            finalScale = 1.0
                        }

                        val isUnscaled = finalScale == 1.0
                        options.inScaled = !isUnscaled
                        // The scale is encoded as a ratio of two densities near Int.MAX_VALUE to
                        // keep precision. For example, 0.5 gives inDensity Int.MAX_VALUE and
                        // inTargetDensity about 1073741824.
                        if (!isUnscaled) {
                            if (finalScale > 1.0) {
                                options.inDensity = nb.a_2.O(Int.MAX_VALUE / finalScale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = nb.a_2.O(Int.MAX_VALUE * finalScale)
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // Decode the bitmap, closing the source afterwards.
                val decoded = try {
                    // Third read of the same buffered source, this time producing pixels with all
                    // the options chosen above.
                    BitmapFactory.decodeStream(cd.g_2(bufferedSource, 1), null, options)
                } catch (exception: Throwable) {
                    // On failure, the source and the exception go to c8.g_2.O before the exception
                    // is rethrown unchanged.
                    c8.g_2.O(bufferedSource, exception)
                    throw exception
                }
                // Errors that happened while reading are recorded on the exception-catching
                // source, not thrown, so they are checked after every decode pass.
                bufferedSource.close()
                (exceptionCatchingSource.g as Exception?)?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                // Matching the screen density stops BitmapDrawable from scaling the bitmap again
                // when drawing.
                decoded.setDensity(context.resources.displayMetrics.densityDpi)

                var bitmap: Bitmap = decoded
                if (isFlipped || rotation > 0) {
                    // Flip and rotate around the center of the bitmap.
                    val matrix = Matrix()
                    // Both transforms pivot on the center so the content stays in place before the
                    // bounds are corrected.
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        // Rotation is applied after the flip, so a mirrored orientation mirrors
                        // first and then turns.
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }

                    // Move the transformed bitmap back to (0, 0).
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Example: a 400x200 bitmap rotated 90 degrees about (200, 100) maps to bounds
                    // from (100, -100) to (300, 300), and the translate by (-100, 100) moves it to
                    // the origin.
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }

                    // A quarter turn swaps the output dimensions, so that 400x200 bitmap becomes
                    // 200x400.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, b7.i.a)
                    // The decoded bitmap is recycled once it has been drawn, and only the
                    // transformed copy is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports whether the pixels differ in size from the source, through sampling or
                // density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                b7.f_2(drawable, isSampled)
            }
            4 -> {
                val holder = payload as c1.b_2
                val handler = holder.e
                // The value must be set before this runs; a null value throws instead of calling
                // the handler.
                val value = holder.h ?: throw IllegalArgumentException("Value should be initialized")
                handler.b(holder, value)
            }
            5 -> {
                val layoutState = (payload as c2.c1_2).a()
                val layoutNode = layoutState.e
                val modifierCount = (layoutNode.p() as v0.a_2).e.g
                // A count that differs from the stored one marks every entry and requests a layout
                // update, unless A.d is already set.
                if (layoutState.r != modifierCount) {
                    for (entry in layoutState.j.entries) {
                        (entry.value as c2.y_2).d = true
                    }
                    if (!layoutNode.A.d) {
                        f0_2.T(layoutNode, false, 7)
                    }
                }
                Unit
            }
            6 -> {
                val popup = payload as c3.v_2
                // True only when coordinates exist, n() holds for them, and the popup already has
                // a content size.
                val coordinates = c3.v_2.d(popup)
                (if (coordinates != null && coordinates.n()) coordinates else null) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            7 -> {
                // Repeats the whole flush while d1.y_2.a returns true for the observer, so changes
                // recorded during a flush are handled in later rounds.
                do {
                    val observer = payload as d1.y_2
                    synchronized(observer.f) {
                        // The flag is set inside the lock and reset in finally, so a nested call
                        // during onChanged skips the flush instead of re-entering it.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val scopeMapCount = scopeMaps.g
                                if (scopeMapCount > 0) {
                                    val content = scopeMaps.e
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as d1.x_2
                                        val changedSet = scopeMap.g
                                        val onChanged = scopeMap.a
                                        val elements = changedSet.b
                                        val metadata = changedSet.a
                                        // Walk the set's metadata one group of 8 slots at a time.
                                        val lastGroup = metadata.size - 2
                                        // Each long in metadata holds one byte per slot. lastGroup
                                        // is two less than the array size, and an empty metadata
                                        // array skips the walk.
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // A group is skipped when every byte has its high
                                                // bit set and its low bit clear, because no slot in
                                                // it can be full.
                                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // Any group before the last one scans 8 slots. For
                                                    // group == lastGroup, inv of 0 is -1, whose top bit
                                                    // gives 1, so only 7 slots are scanned and the loop
                                                    // then stops.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        // A byte below 0x80 marks a full slot.
                                                        if ((word and 0xffL) < 128L) {
                                                            // The slot index is the group times 8 plus the slot,
                                                            // so elements and metadata stay aligned.
                                                            onChanged.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        word = word shr 8
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Runs after every element of this map's set has been
                                        // passed to onChanged.
                                        changedSet.b()
                                        index++
                                    } while (index < scopeMapCount)
                                }
                            } finally {
                                // Runs even if onChanged throws, so later flushes are not blocked
                                // for good.
                                observer.c = false
                            }
                        }
                    }
                } while (d1.y_2.a(payload as d1.y_2))
                Unit
            }
            8 -> {
                val manager = payload as d2.d_2
                val nodeKeys = manager.c
                val nodes = manager.b
                val layoutNodeKeys = manager.e
                // Cleared before processing, so requests made while the nodes are handled set it
                // again.
                manager.f = false
                // A set, so a node reached from both lists is added once and gets L0 once.
                val updated = HashSet<e2.c_2>()
                val layoutNodes = manager.d
                val layoutNodeCount = layoutNodes.g
                if (layoutNodeCount > 0) {
                    val content = layoutNodes.e
                    var index = 0
                    do {
                        val layoutNode = content[index] as f0_2
                        // Keys sit at the same index as their nodes in a parallel list, and both
                        // lists are emptied together afterwards.
                        val key = layoutNodeKeys.e[index] as d2.h_2
                        val head = layoutNode.z.f as f1.q_2
                        // Only heads with q set are processed; others are dropped when the lists
                        // are emptied.
                        if (head.q) {
                            d2.d_2.b(head, key, updated)
                        }
                    } while (++index < layoutNodeCount)
                }
                layoutNodes.h()
                layoutNodeKeys.h()
                val nodeCount = nodes.g
                if (nodeCount > 0) {
                    val content = nodes.e
                    var index = 0
                    do {
                        val node: f1.q_2 = content[index] as e2.c_2
                        val key = nodeKeys.e[index] as d2.h_2
                        if (node.q) {
                            d2.d_2.b(node, key, updated)
                        }
                    } while (++index < nodeCount)
                }
                nodes.h()
                nodeKeys.h()
                // L0 runs only after both lists have been walked and emptied.
                for (node in updated) {
                    node.L0()
                }
                Unit
            }
            9 -> {
                val ticker = payload as d5.g_2
                val nanoTime = System.nanoTime()
                val elapsed = Ref.LongRef()
                val interval = Ref.LongRef()
                synchronized(ticker.g) {
                    elapsed.element = nanoTime - ticker.i
                    // The interval is in nanoseconds; for example, h = 60 gives 16,666,666 ns per
                    // tick.
                    interval.element = 1000000000L / ticker.h
                }
                // The elapsed time and interval are read under the lock and passed on in
                // references, so the launched block sees one consistent pair.
                xb.a0_2.u(ticker.e, null, null, d5.e_2(elapsed, interval, ticker, nanoTime, null), 3)
                Unit
            }
            10 -> {
                val fileSystem = payload as dd.g_2
                val classLoader = fileSystem.c
                val systemFileSystem = fileSystem.d

                // Directory roots on the class path.
                val directoryRoots = ArrayList<Any>()
                // An empty resource name returns each class path root; only file URLs become
                // directory roots.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        xa.l_2(systemFileSystem, a3.c_2.n(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }

                // Jar roots, found through their manifests.
                val jarRoots = ArrayList<Any>()
                // Each jar is found through its manifest entry, a resource that every jar on the
                // path can provide.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Any? = null
                    if (ub.w_2.I(urlString, "jar:file:", false)) {
                        // The search for the '!' separator marks where the jar file path ends
                        // inside the URL.
                        val separatorIndex = ub.p_2.X(6, urlString, "!")
                        if (separatorIndex != -1) {
                            // For a URL such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF, starting
                            // at index 4 drops 'jar:', leaving file:/a/b.jar for the URI.
                            val jarPath = urlString.substring(4, separatorIndex)
                            val zipFileSystem = dd.b_2.d(a3.c_2.n(File(URI.create(jarPath))), systemFileSystem, dd.f_2.f)
                            root = xa.l_2(zipFileSystem, dd.g_2.f)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots are passed first and jar roots second, keeping that order in the
                // combined result.
                ya.l_2.f0(directoryRoots, jarRoots)
            }
            11 -> {
                val toggleable = payload as e0.c_2
                // Passes the inverse of the current flag to the callback instead of changing K
                // directly.
                toggleable.L.invoke(!toggleable.K)
                Unit
            }
            12 -> {
                val layoutDelegate = (payload as f0_2).A
                layoutDelegate.r.z = true
                val lookaheadDelegate = layoutDelegate.s
                if (lookaheadDelegate != null) {
                    // The lookahead delegate can be null, in which case only the main one is
                    // flagged.
                    lookaheadDelegate.w = true
                }
                Unit
            }
            13 -> {
                val passDelegate = payload as l0
                val layoutDelegate = passDelegate.J
                val layoutNode = layoutDelegate.a
                // The loop below copies each child's l into k and sets l to Int.MAX_VALUE. After
                // the placement call, a child whose k differs from t() has a changed order, and
                // t() still at Int.MAX_VALUE means it was not placed this pass.
                layoutDelegate.k = 0

                // Reset the placement state of every child.
                val resetChildren = layoutDelegate.a.v()
                val resetCount = resetChildren.g
                if (resetCount > 0) {
                    val content = resetChildren.e
                    var index = 0
                    do {
                        val child = (content[index] as f0_2).A.r
                        child.k = child.l
                        child.l = Int.MAX_VALUE
                        child.w = false
                        // Only state 2 moves to 3; other states are left as they are.
                        if (child.o == 2) {
                            child.o = 3
                        }
                    } while (++index < resetCount)
                }

                val lineChildren = layoutNode.v()
                val lineCount = lineChildren.g
                if (lineCount > 0) {
                    val content = lineChildren.e
                    var index = 0
                    do {
                        (content[index] as f0_2).A.r.x.d = false
                    } while (++index < lineCount)
                }

                // Runs after all children are reset, so the placement it triggers writes fresh
                // values that the loops below compare.
                passDelegate.i().o0().d()

                // Children whose place order changed.
                val placedChildren = layoutNode.v()
                val placedCount = placedChildren.g
                if (placedCount > 0) {
                    val content = placedChildren.e
                    var index = 0
                    do {
                        val child = content[index] as f0_2
                        // Any mismatch triggers K and y on the parent, and a child left at
                        // Int.MAX_VALUE also gets j0.
                        if (child.A.r.k != child.t()) {
                            layoutNode.K()
                            layoutNode.y()
                            if (child.t() == Int.MAX_VALUE) {
                                child.A.r.j0()
                            }
                        }
                    } while (++index < placedCount)
                }

                val finalChildren = layoutNode.v()
                val finalCount = finalChildren.g
                if (finalCount > 0) {
                    val content = finalChildren.e
                    var index = 0
                    do {
                        val alignmentLines = (content[index] as f0_2).A.r.x
                        // Copies d into e for each child after placement, and d was cleared before
                        // placement began.
                        alignmentLines.e = alignmentLines.d
                    } while (++index < finalCount)
                }
                Unit
            }
            14 -> {
                val layoutDelegate = payload as e2.n0_2
                layoutDelegate.a().d(layoutDelegate.t)
                Unit
            }
            15 -> {
                val version = payload as e6.h_2
                // Packs three ints into one number as (e shifted 64) + (f shifted 32) + g. For
                // example, 1, 2 and 3 give 2^64 + 2·2^32 + 3.
                BigInteger.valueOf(version.e.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.f.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.g.toLong()))
            }
            16 -> payload as m2.e_2
            17 -> {
                val dimensions = payload as z2.i
                val packed = r7.d_2.h(dimensions.a, dimensions.b)
                // The two values are combined by r7.d_2.h into one packed value that is then
                // wrapped.
                z2.h_2(packed)
            }
            18 -> {
                val node = payload as h0.h_2
                // Clears F before running the three update calls, and the branch returns true.
                node.F = null
                e2.f_2.p(node)
                e2.f_2.o(node)
                e2.f_2.n(node)
                true
            }
            19 -> {
                val node = payload as h0.k_2
                // Same sequence as the branch above, but clearing B on a different node type.
                node.B = null
                e2.f_2.p(node)
                e2.f_2.o(node)
                e2.f_2.n(node)
                true
            }
            20 -> {
                val lock = i4.d0_2.d
                val file = payload as File
                synchronized(lock) {
                    // The removal uses the absolute path under the shared lock, so different
                    // relative paths to the same file remove the same entry.
                    i4.d0_2.c.remove(file.absolutePath)
                }
                Unit
            }
            21 -> {
                val state = (payload as n0.a_2).n
                // The state must hold a Boolean, and it is flipped in place.
                state.value = !(state.value as Boolean)
                Unit
            }
            22 -> {
                e2.f_2.n(payload as n0.b_2)
                Unit
            }
            23 -> {
                (payload as m1_2).invoke()
                // The return value of invoke is ignored, and true is always returned.
                true
            }
            24 -> p5.a0_2()
            25 -> p5.q_2(payload as String)
            26 -> q5.q_2.d(payload as Context)
            27 -> {
                val entries = (payload as d2_2).value as List<*>
                val composableEntries = ArrayList<Any?>()
                for (entry in entries) {
                    // Keeps only entries whose f.e equals "composable" and returns them in a new
                    // list, leaving the source list unchanged.
                    if ((entry as p5.h_2).f.e == "composable") {
                        composableEntries.add(entry)
                    }
                }
                composableEntries
            }
            // The value from d() must be a Number; it is narrowed to Float.
            28 -> ((payload as r0.t_2).a.d() as Number).toFloat()
            else -> arrayOfNulls<r6.c_2>((payload as Array<ac.i>).size)
        }
    }
}
