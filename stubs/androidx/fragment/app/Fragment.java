// Stand-in for androidx.fragment (not served by the registries here): the types only.
package androidx.fragment.app;

public class Fragment {
}
