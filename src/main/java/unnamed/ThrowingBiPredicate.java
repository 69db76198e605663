package unnamed;

//Two-argument predicate that may throw
@SuppressWarnings("all")
public interface ThrowingBiPredicate <T1,T2> {

    /**
     * Unlike BiPredicate, test may throw any checked Exception.
     */
    boolean test(T1 t1,T2 t2)throws Exception;
}
