package app.uri

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import k7.l_2

/**
 * Maps input data to the form used for loading, selected by [type]: byte arrays to buffers,
 * file URIs to files, URL objects to their string, resource ids and resource URIs to
 * `android.resource` URIs, and strings to URIs.
 */
class UriMapper(
  val type: Int,
) {

  /**
   * Each branch casts content to the type it expects, so a mismatched input throws
   * ClassCastException. A null result means the input is not mapped.
   */
  fun convert(content: Any, host: l_2): Any? {
    return when (type) {
      0 -> ByteBuffer.wrap(content as ByteArray)

      1 -> {
        content as Uri
        // URIs accepted by p7.d_2.c are never mapped to a file.
        if (!p7.d_2.c(content)) {
          val scheme = content.scheme
          // Only URIs with no scheme or with the file scheme become files.
          if (scheme == null || scheme == "file") {
            if (ub.p_2.k0(content.path.orEmpty(), '/') && ya.l_2.U(content.pathSegments) != null) {
              // Without a scheme the whole URI string is the path, so "/data/a.png" gives
              // File("/data/a.png").
              if (content.scheme != "file") {
                File(content.toString())
              } else {
                content.path?.let { javaFile ->
                  File(javaFile)
                }
              }
            } else null
          } else null
        } else {
          null
        }
      }

      2 -> (content as oc.o_2).i

      3 -> {
        val id = (content as Number).toInt()
        val context: Context = host.a
        try {
          // Only ids that resolve to a resource entry are mapped
          if (context.resources.getResourceEntryName(id) == null) {
            return null
          }
        } catch (t: Resources.NotFoundException) {
          return null
        }
        Uri.parse("android.resource://${context.packageName}/$id")
      }

      4 -> {
        content as Uri
        if (content.scheme == "android.resource") {
          val authority = content.authority
          // Exactly two path segments are required, the resource type and the name, as in
          // /drawable/icon.
          if (authority != null && !ub.p_2.V(authority) && content.pathSegments.size == 2) {
            val packageName = content.authority.orEmpty()
            // An unknown package makes this throw, and the exception is not caught here.
            val packageCtx = host.a.packageManager.getResourcesForApplication(packageName)
            val pathSegments = content.pathSegments
            val resourceType = pathSegments[0]
            val resourceId = packageCtx.getIdentifier(
              pathSegments[1],
              resourceType,
              packageName
            )
            // getIdentifier returns 0 when no resource matches, so a named resource that does not
            // exist fails with IllegalStateException.
            if (resourceId == 0) error("Invalid android.resource URI: $content")
            Uri.parse("android.resource://$packageName/$resourceId")
          } else {
            null
          }
        } else {
          null
        }
      }

      else -> Uri.parse(content as String)
    }
  }
}
