package app.paths

import java.io.File

/** folder under root; folder alone while root is unresolved. */
fun resolvePath(root: String?, folder: String): String = File(root, folder).path
