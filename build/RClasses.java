import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Shrinks the R classes that aapt (v1) writes. aapt gives every package of --extra-packages the complete
 * R (several MB each), which the compilers would parse dozens of times. Run with the JDK's single-file
 * source launcher: {@code java RClasses.java R_DIR APP_PACKAGE R2_PACKAGES}.
 *
 * <ul>
 *   <li>the app package keeps its complete R; its nested classes lose {@code final};
 *   <li>every other package gets an R whose nested classes extend the app's (same ids: one ID space),
 *       so {@code pkg.R.id.x} resolves, in source and at run time, to the inherited constant;
 *   <li>each package of R2_PACKAGES (':'-separated) also gets ButterKnife's R2, the same as its R.
 * </ul>
 */
public class RClasses {
  static final Pattern NESTED = Pattern.compile("public static final class (\\w+) \\{");

  public static void main(String[] args) throws Exception {
    Path dir = Paths.get(args[0]);
    String app = args[1];
    List<String> r2 = args.length > 2 ? List.of(args[2].split(":")) : List.of();
    Path appR = dir.resolve(app.replace('.', '/')).resolve("R.java");
    String text = Files.readString(appR, StandardCharsets.UTF_8);
    List<String> types = new ArrayList<>();
    Matcher m = NESTED.matcher(text);
    while (m.find()) {
      types.add(m.group(1));
    }
    Files.writeString(appR, NESTED.matcher(text).replaceAll("public static class $1 {"), StandardCharsets.UTF_8);
    List<Path> others;
    try (Stream<Path> s = Files.walk(dir)) {
      others = s.filter(p -> p.getFileName().toString().equals("R.java") && !p.equals(appR))
          .collect(Collectors.toList());
    }
    for (Path r : others) {
      String pkg = dir.relativize(r.getParent()).toString().replace('/', '.');
      Files.writeString(r, thin(pkg, "R", app, types), StandardCharsets.UTF_8);
      if (r2.contains(pkg)) {
        Files.writeString(r.resolveSibling("R2.java"), thin(pkg, "R2", app, types), StandardCharsets.UTF_8);
      }
    }
    System.out.println("RClasses: " + others.size() + " packages share the R of " + app);
  }

  static String thin(String pkg, String name, String app, List<String> types) {
    StringBuilder sb = new StringBuilder("/* Made by build/RClasses.java from the R that aapt wrote. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class ").append(name).append(" {\n");
    for (String t : types) {
      sb.append("    public static final class ").append(t).append(" extends ").append(app).append(".R.")
          .append(t).append(" {}\n");
    }
    return sb.append("}\n").toString();
  }
}
