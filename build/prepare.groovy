// Runs in generate-sources (gmavenplus): puts the AARs' classes on the class paths, makes R with Debian's aapt,
// writes Robolectric's test_config.properties and lays out the sources to compile (all but excluded-sources.txt).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

def unzip(File zip, File dir) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}

// 1. AARs: classes.jar (and libs/*.jar) replace the .aar on every class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def aarDirs = []
def resolved = new LinkedHashSet(project.resolvedArtifacts ?: project.artifacts)
def extra = []
resolved.each { a ->
    if (a.type != 'aar') return
    def dir = new File(out, "aars/${a.groupId}_${a.artifactId}")
    def done = new File(dir, '.done')
    if (!done.exists() || done.text != a.version) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) {
            new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).withCloseable { it.putNextEntry(new java.util.zip.ZipEntry('META-INF/')); it.closeEntry() }
        }
        done.text = a.version
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = lib
        extra << x
    }
    aarDirs << [a, dir]
}
resolved.addAll(extra)
project.resolvedArtifacts = resolved

// 2. Resources: aapt 1 reads the AARs' res only once trimmed to what framework-res (API 29) knows
def known = new HashSet()
def dump = ['aapt', 'dump', 'resources', frameworkRes].execute()
dump.inputStream.eachLine { l -> def m = l =~ /android:attr\/(\w+)/; if (m.find()) known << m.group(1) }
dump.waitFor()
def clean = { String x ->
    x = x.replaceAll(/<id\s+name=/, '<item type="id" name=')
    x = x.replaceAll(/(?s)<macro\b.*?<\/macro>|<macro\b[^>]*\/>/, '')
    x = x.replaceAll(/(?s)<overlayable\b.*?<\/overlayable>/, '')
    x = x.replaceAll(/(?s)<staging-public-group(-final)?\b.*?<\/staging-public-group(-final)?>/, '')
    x = x.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> known.contains(n) ? all : '' }
    x = x.replaceAll(/(?s)<attr\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest -> known.contains(n) ? all : '' }
    x = x.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> known.contains(n) ? all : '' }
    x
}
def resDirs = []
def packages = []
aarDirs.each { a, dir ->
    def res = new File(dir, 'res')
    if (!res.exists() || !res.list()) return
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def target = new File(out, "aar-res/${a.groupId}_${a.artifactId}")
    def marker = new File(target.path + '.done')
    if (!marker.exists() || marker.text != a.version) {
        target.deleteDir()
        res.eachFileRecurse { f ->
            if (f.directory) return
            def t = new File(target, res.toPath().relativize(f.toPath()).toString())
            t.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) t.text = clean(f.getText('UTF-8')) else Files.copy(f.toPath(), t.toPath())
        }
        marker.text = a.version
    }
    resDirs << target
    packages << pkg
}
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def gen = new File(out, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', frameworkRes, '-J', gen.path, '-F', apk.path,
           '--custom-package', 'com.velrovan.bibledarbyenfrancais', '--extra-packages', packages.unique().join(':')]
def appRes = new File(base, 'src/main/res')
if (appRes.exists()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
project.addCompileSourceRoot(gen.path)

// 3. Robolectric finds the app's manifest, resources and assets through this file on the test class path
def cfg = new File(out, 'test-config/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_merged_resources=${appRes.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.velrovan.bibledarbyenfrancais
"""

// Every build compiles from scratch: classes of files that have since left the build must not stay on the class path
[project.build.outputDirectory, project.build.testOutputDirectory, "${out}/kaptStubs", "${out}/generated-sources/kapt"].each { new File(it).deleteDir() }

// 4. Sources: every file of src/main/java and stubs/ (and of src/test/java) except those listed in the exclusion list
def excluded = new File(session.userProperties['excludeList'] ?: project.properties['excludeList']).readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def layout = { List roots, File srcOut ->
    srcOut.deleteDir(); srcOut.mkdirs()
    roots.each { root ->
        def r = new File(base, root)
        if (!r.exists()) return
        r.eachFileRecurse { f ->
            if (f.directory || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
            def rel = base.toPath().relativize(f.toPath()).toString()
            if (excluded.contains(rel)) return
            def t = new File(srcOut, rel)
            t.parentFile.mkdirs()
            Files.createSymbolicLink(t.toPath(), f.toPath())
        }
    }
}
layout(['src/main/java', 'stubs'], new File(project.build.sourceDirectory))
layout(['src/test/java'], new File(project.build.testSourceDirectory))
