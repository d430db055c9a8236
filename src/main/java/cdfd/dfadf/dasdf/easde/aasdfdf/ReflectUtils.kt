/*
 * Provides Kotlin helpers of two kinds. View and settings helpers are used by the screens.
 * Reflection helpers list a class's fields, methods, superclasses and interfaces by name, or scan
 * a folder or jar for class entries. Every by-name helper goes through loadClass and then forces a
 * non-null class, so an unknown name fails with NullPointerException after the stack trace is
 * printed. Name lists are built in HashSets, so overloads and repeats collapse and the order is
 * unspecified.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Vector
import java.util.jar.JarFile

/**
 * Ignores its receiver and reads the settings through MainApp's Application, building a new Config
 * on each access.
 */
val Context.config: Config
    get() = Config.getInstance()

/**
 * 设置颜色
 *
 * @param viewGroup
 * @param textColor
 */
fun Context.updateViewColors(viewGroup: ViewGroup, textColor: Int) {
    // Only direct children are visited here; nested groups are handled by the recursive call.
    for (i in 0 until viewGroup.childCount) {
        val view = viewGroup.getChildAt(i)
        // Only TextView descendants, buttons among them, are repainted; other leaf views keep
        // their colours.
        if (view is TextView) {
            view.setTextColor(textColor)
        } else if (view is Button) {
            view.setTextColor(textColor)
        } else if (view is ViewGroup) {
            //判断是否含有子View，有的话继续递归
            updateViewColors(view, textColor)
        }
    }
}


fun isDate(date: String, format: String): Boolean {
    try {
        // Parsing uses the default locale and stops once the pattern is matched, so trailing text
        // after a valid value still counts as a date; a malformed pattern throws
        // IllegalArgumentException, which is not caught here.
        SimpleDateFormat(format).parse(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return false
    }
    return true
}

fun valid(vararg src: String): Boolean {
    // Stops at the first null or blank string, so ("a", " ") gives false.
    for (x in src) {
        // 转为可空类型，调用单个字符串的重载
        if (!valid(x as String?)) {
            return false
        }
    }
    return true
}

fun valid(vararg objs: Any): Boolean {
    // Gives false only when called with no arguments; the passed values themselves are not
    // checked.
    return objs.isNotEmpty()
}

fun valid(col: Collection<*>?): Boolean {
    // Null and empty both give false, so callers need no separate null check.
    return null != col && col.isNotEmpty()
}

fun valid(vararg cols: Collection<*>): Boolean {
    // False as soon as one collection is empty, so (listOf(1), emptyList()) gives false.
    for (x in cols) {
        // 转为可空类型，调用单个集合的重载
        if (!valid(x as Collection<*>?)) {
            return false
        }
    }
    return true
}

fun valid(map: Map<*, *>?): Boolean {
    return null != map && map.isNotEmpty()
}

fun valid(vararg maps: Map<*, *>): Boolean {
    for (x in maps) {
        // 转为可空类型，调用单个Map的重载
        if (!valid(x as Map<*, *>?)) {
            return false
        }
    }
    return true
}

/**
 * 根据完整类名获取该类的全部字段
 *
 * @param className 完整类名
 * @param extendsField 是否要返回本类声明的全部字段
 * @return 字段名称列表
 */
fun getField(className: String, extendsField: Boolean): Array<String> {
    // loadClass returns null for an unknown class, so this throws NullPointerException instead of
    // returning an empty array.
    val clazz = loadClass(className)!!
    val fieldList = HashSet<String>()
    // getFields gives public fields, inherited ones included; the HashSet merges names that appear
    // in both lists, and the result order is unspecified.
    val declaredFields = clazz.fields
    for (field in declaredFields) {
        fieldList.add(field.name)
    }
    // With true, the class's own fields of every visibility are added, so private ones appear next
    // to the public and inherited ones.
    if (extendsField) {
        val supDeclaredFields = clazz.declaredFields
        for (supField in supDeclaredFields) {
            fieldList.add(supField.name)
        }
    }
    return fieldList.toTypedArray()
}

/**
 * 根据完整类名获取该类的所有public字段
 *
 * @param className 完整类名
 * @param extendsField 是否要返回父字段
 * @return 字段名称列表
 */
fun getPublicField(className: String, extendsField: Boolean): Array<String> {
    val clazz = loadClass(className)!!
    val fieldList = HashSet<String>()
    // Starts from the class's own declared fields and keeps those whose modifiers include public.
    val declaredFields = clazz.declaredFields
    for (field in declaredFields) {
        val type = Modifier.toString(field.modifiers)
        // The check reads the modifier text, e.g. "public static final".
        if (type.contains("public")) {
            fieldList.add(field.name)
        }
    }
    if (extendsField) {
        // With true, public fields inherited from superclasses and interfaces are added; inherited
        // fields that are not public are never listed.
        val supDeclaredFields = clazz.fields
        for (supField in supDeclaredFields) {
            fieldList.add(supField.name)
        }
    }
    return fieldList.toTypedArray()
}

/**
 * 根据完整类名获取该类的所有protected字段
 *
 * @param className 完整类名
 * @return 字段名称列表
 */
fun getProtectedField(className: String): Array<String> {
    val clazz = loadClass(className)!!
    val fieldList = HashSet<String>()
    // Only fields declared by this class are searched, so protected fields of superclasses are not
    // listed.
    val declaredFields = clazz.declaredFields
    for (field in declaredFields) {
        val type = Modifier.toString(field.modifiers)
        if (type.contains("protected")) {
            fieldList.add(field.name)
        }
    }
    return fieldList.toTypedArray()
}

/**
 * 根据完整类名获取该类的所有private字段
 *
 * @param className 完整类名
 * @return 字段名称列表
 */
fun getPrivateField(className: String): Array<String> {
    val clazz = loadClass(className)!!
    val fieldList = HashSet<String>()
    // Own declared fields only; a superclass's private fields are never listed.
    val declaredFields = clazz.declaredFields
    for (field in declaredFields) {
        val type = Modifier.toString(field.modifiers)
        if (type.contains("private")) {
            fieldList.add(field.name)
        }
    }
    return fieldList.toTypedArray()
}

/**
 * 根据完整类名获取该类的public方法
 *
 * @param className 完整类名
 * @param extendsMethod 是否要返回父方法
 * @return 方法名称列表
 */
fun getPublicMethod(className: String, extendsMethod: Boolean): Array<String> {
    val clazz = loadClass(className)!!
    val methods: Array<Method>
    // True takes public methods, inherited ones included; false takes only this class's own
    // methods of any visibility.
    methods = if (extendsMethod) {
        clazz.methods
    } else {
        //getDeclaredMethods获取到的是该类的所有方法，包括private和public的
        //getMethods获取到的是public的方法，包括父类方法
        //若是想获取自己定义的public方法可以用以下方式过滤
        clazz.declaredMethods
    }
    val methodList = HashSet<String>()
    for (method in methods) {
        val type = Modifier.toString(method.modifiers)
        // The filter keeps the result public in both cases; with false it is the class's own
        // public methods, with overloads merged under one name.
        if (type.contains("public")) {
            methodList.add(method.name)
        }
    }
    return methodList.toTypedArray()
}

/**
 * 根据完整类名获取该类的protected方法
 *
 * @param className 完整类名
 * @param extendsMethod 是否要返回父方法
 * @return 方法名称列表
 */
fun getProtectedMethod(className: String, extendsMethod: Boolean): Array<String> {
    val clazz = loadClass(className)!!
    val methods: Array<Method>
    methods = if (extendsMethod) {
        // Collects the declared methods of the class and of each superclass up to
        // java.lang.Object, so for any class true also adds Object's protected clone and finalize.
        generateSequence(clazz) { it.superclass }.flatMap { it.declaredMethods.asSequence() }.toList().toTypedArray()
    } else {
        clazz.declaredMethods
    }
    val methodList = HashSet<String>()
    for (method in methods) {
        // Protected methods overridden at several levels of the chain collapse into one name.
        val type = Modifier.toString(method.modifiers)
        if (type.contains("protected")) {
            methodList.add(method.name)
        }
    }
    return methodList.toTypedArray()
}

/**
 * 根据完整类名获取该类的private方法
 *
 * @param className 完整类名
 * @return 方法名称列表
 */
fun getPrivateMethod(className: String): Array<String> {
    val clazz = loadClass(className)!!
    //只获取本类的方法，父类方法无法获取，包括private和public
    val methods = clazz.declaredMethods
    val methodList = HashSet<String>()
    for (method in methods) {
        val type = Modifier.toString(method.modifiers)
        if (type.contains("private")) {
            methodList.add(method.name)
        }
    }
    return methodList.toTypedArray()
}

/**
 * 根据完整类名获取该类的所有方法
 *
 * @param className 完整类名
 * @param extendsMethod 是否要返回父方法
 * @return 方法名称列表
 */
fun getMethod(className: String, extendsMethod: Boolean): Array<String> {
    val clazz = loadClass(className)!!
    //getDeclaredMethods获取到的是该类的所有方法，包括private和public的
    //getMethods获取到的是public的方法，包括父类方法
    val methods = if (extendsMethod) clazz.methods else clazz.declaredMethods
    val methodList = HashSet<String>()
    for (method in methods) {
        // Only names are kept, so several overloads of valueOf give one entry.
        methodList.add(method.name)
    }
    return methodList.toTypedArray()
}

@Throws(InvocationTargetException::class, IllegalAccessException::class)
fun setter(obj: Any, att: String, value: Any, type: Class<*>) {
    try {
        // Builds the bean setter name, e.g. "name" becomes "setName", and looks it up with this
        // exact parameter type; an empty att throws StringIndexOutOfBoundsException. A missing
        // setter is only printed, while errors from invoking it propagate.
        val method = obj.javaClass.getMethod("set" + att.substring(0, 1).uppercase(Locale.getDefault()) + att.substring(1), type)
        // The value is boxed for invoke, so setter(p, "age", 5, Int::class.javaPrimitiveType!!)
        // reaches setAge(int), while passing Int::class.javaObjectType finds no such method.
        method.invoke(obj, value)
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    }
}

/**
 * 根据本地文件路径获取类名列表
 *
 * @param filePath 文件路径
 * @param childPackage
 * @return 类名列表
 */
fun getClassNameByFile(filePath: String, childPackage: Boolean): List<String> {
    val classList: MutableList<String> = ArrayList()
    // With true, walkTopDown yields the root folder and every file and folder below it. With
    // false, only the folder's direct entries are listed, and a missing or unreadable folder gives
    // none.
    val files: List<File>? = if (childPackage) File(filePath).walkTopDown().toList() else File(filePath).listFiles()?.toList().orEmpty()
    for (file in files!!) {
        val name = file.name
        if (name.endsWith(".class")) {
            val path = file.path
            // Cuts the folder prefix plus one separator: folder /a/b and file /a/b/x/Y.class give
            // x.Y.class, with the suffix kept.
            val index = filePath.replace("\\\\".toRegex(), ".").length + 1
            val className = path.replace("[\\\\/]".toRegex(), ".").substring(index)
            classList.add(className)
        }
    }
    return classList
}

fun getClassNameByJar(jarPath: String): List<String> {
    val classNames: MutableList<String> = ArrayList()
    try {
        // use closes the jar even on failure; an IOException is printed and whatever names were
        // collected up to that point are returned.
        JarFile(jarPath).use { jarFile ->
            val entryEnum = jarFile.entries()
            while (entryEnum.hasMoreElements()) {
                val jarEntry = entryEnum.nextElement()
                val entryName = jarEntry.name
                if (entryName.endsWith(".class")) {
                    // An entry "a/b/C.class" becomes "a.b.C.class"; the ".class" suffix is kept.
                    classNames.add(entryName.replace("/", "."))
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return classNames
}

fun loadClass(className: String): Class<*>? {
    var clazz: Class<*>? = null
    try {
        // Class.forName initializes the class with the caller's class loader; a missing class is
        // printed and null is returned.
        clazz = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
    return clazz
}

fun getResourceNameByJar(jarPath: String): List<String> {
    val classNames: MutableList<String> = ArrayList()
    try {
        JarFile(jarPath).use { jarFile ->
            val entryEnum = jarFile.entries()
            while (entryEnum.hasMoreElements()) {
                val jarEntry = entryEnum.nextElement()
                val entryName = jarEntry.name
                if (!entryName.endsWith(".class")) {
                    if (!entryName.endsWith("/")) {
                    }
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return classNames
}

fun getResourceNameByJar(jarPath: String, suffix: String): List<String> {
    val classNames: MutableList<String> = ArrayList()
    try {
        JarFile(jarPath).use { jarFile ->
            val entryEnum = jarFile.entries()
            while (entryEnum.hasMoreElements()) {
                val jarEntry = entryEnum.nextElement()
                val entryName = jarEntry.name
                if (entryName.endsWith(suffix)) {
                }
            }
        }
    } catch (e: IOException) {
    }
    return classNames
}

@Throws(NoSuchFieldException::class, IllegalAccessException::class)
fun getLoaderClass(classLoader: ClassLoader): List<Class<*>> {
    // Walks up to ClassLoader itself, because the "classes" field read below is declared there and
    // getDeclaredField does not search superclasses.
    var c: Class<*>? = classLoader.javaClass
    while (c != ClassLoader::class.java) {
        c = c!!.superclass
    }
    // getDeclaredField throws NoSuchFieldException when ClassLoader declares no field of this
    // name; the declared throws clause passes that to the caller.
    val field = c.getDeclaredField("classes")
    field.isAccessible = true
    val v = field[classLoader] as Vector<*>
    // Copies the loader's classes into a new list, casting each element to Class.
    val classes: MutableList<Class<*>> = ArrayList()
    for (i in v.indices) {
        classes.add(v[i] as Class<*>)
    }
    return classes
}

//获取父类名
fun getSuperClass(className: String): String {
    val clazz = loadClass(className)!!
    // Throws NullPointerException for java.lang.Object, interfaces and primitive types, which have
    // no superclass.
    return clazz.superclass!!.name
}

//获取父类链
fun getSuperClassChain(className: String): Array<String> {
    val clazz = loadClass(className)!!
    val list: MutableList<String> = ArrayList()
    // Throws NullPointerException for java.lang.Object and for interfaces, whose superclass is
    // null.
    val superClassName = clazz.superclass!!.name
    // The recursion ends at java.lang.Object, so it is always the last element; for
    // java.util.ArrayList the result is AbstractList, AbstractCollection, Object.
    if ("java.lang.Object" != superClassName) {
        list.add(superClassName)
        val strings = getSuperClassChain(superClassName)
        list.addAll(strings)
    } else {
        list.add(superClassName)
    }
    return list.toTypedArray()
}

//获取所有接口 若extendsInterfaces为true则返回完全接口
fun getInterfaces(className: String, extendsInterfaces: Boolean): Array<String> {
    val clazz = loadClass(className)!!

    val list: MutableList<String> = ArrayList()
    // Interfaces come in declaration order. For java.util.ArrayList with true, the list holds its
    // own List, RandomAccess, Cloneable and Serializable, then List again from AbstractList and
    // Collection from AbstractCollection.
    val arrClass = clazz.interfaces //类实现的所有接口
    for (`class` in arrClass) {
        list.add(`class`.name)
    }
    // Interfaces and java.lang.Object have no superclass, so for them only their own direct
    // interfaces are returned.
    if (extendsInterfaces && clazz.superclass != null) {
        val strings = getSuperClassChain(className)
        for (superClassName in strings) {
            // Only each ancestor's directly implemented interfaces are added; interfaces extended
            // by other interfaces are not followed, and names repeated across the chain stay in
            // the list.
            val array = getInterfaces(superClassName, false)
            list.addAll(array)
        }
    }
    return list.toTypedArray()
}

fun valid(src: String?): Boolean {
    // Whitespace-only input counts as empty, because trim drops every char up to and including the
    // space; "  \t" gives false.
    return null != src && src.trim { it <= ' ' }.isNotEmpty()
}

fun valid(obj: Any?): Boolean {
    // Any non-null value gives true, whatever its content.
    return null != obj
}
