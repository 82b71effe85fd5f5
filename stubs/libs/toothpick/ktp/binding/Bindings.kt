// Stand-in for Toothpick's `ktp` binding DSL (toothpick.ktp.binding.module / bind), not served here:
// Kotlin forms over the real toothpick.config.Module and Binding.
package toothpick.ktp.binding

import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

class CanBeNamed<T : Any>(val binding: Binding<T>.CanBeNamed) {
    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = binding.to(P::class.java)
}
