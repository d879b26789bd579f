package com.vallario.base.utils

import java.lang.reflect.ParameterizedType

/**
 * The first class type argument of [cls]'s generic superclasses that is a [base], e.g. the
 * binding class of `MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> findTypeArgument(cls: Class<*>, base: Class<T>): Class<out T>? {
    var type: Class<*>? = cls
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<out T>
            }
        }
        type = type.superclass
    }
    return null
}
