/*
 * No-op default for the adapter's confirm callback property.
 */
package app.show.square

internal object EmptyCallback : () -> Unit {

    override fun invoke() {
    }

}
