;; Stand-in for reitit.ring: routes under one prefix, matched by exact path.
(ns reitit.ring)

(defn router [[prefix & routes] {:keys [data]}]
  (into {} (for [[path route] routes] [(str prefix path) (merge data route)])))

(defn ring-handler [router default]
  (fn [req]
    (let [route (router (:uri req))
          endpoint (get route (:request-method req))]
      (if-let [handler (:handler endpoint)]
        (((apply comp (:middleware route)) handler)
         (assoc req ::router router ::endpoint endpoint))
        (default req)))))

(defn routes [& handlers]
  (fn [req] (some #(% req) handlers)))
