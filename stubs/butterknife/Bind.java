// Stand-in for ButterKnife 7.x's @Bind, which the served ButterKnife 10.2.3 lacks (it has @BindView). The
// binders are in the tree (X$$ViewBinder), so nothing reads it.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
