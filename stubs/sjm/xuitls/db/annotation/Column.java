// Stand-in for the relocated xUtils library (not served by the registries here): the column annotation.
package sjm.xuitls.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * Only name is declared here; the xUtils Column also offers isId, autoGen and property.
     */
    String name();
}
