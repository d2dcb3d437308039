;; Serves GET /analytics, reporting how many accounts the system holds.
(ns ixravan.features.api-ui.routes.analytics)

;; Count of a missing :accounts is 0.
(defn sub-routes [system]
  ["/analytics"
   {:get {:summary "Counts the accounts"
          :handler (fn [_] {:status 200 :body {:accounts (count (:accounts system))}})}}])
